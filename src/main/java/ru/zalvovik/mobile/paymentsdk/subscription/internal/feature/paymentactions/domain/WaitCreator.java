/*
 * Rebuilds a PaymentAction.Wait from two parcel strings, read left to right into its constructor's
 * parameters; the writing side must keep that order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class WaitCreator implements Parcelable.Creator {

    @Override
    public final PaymentAction.Wait createFromParcel(Parcel parcel) {
        return new PaymentAction.Wait(parcel.readString(), parcel.readString());
    }

    @Override
    public final PaymentAction.Wait[] newArray(int size) {
        return new PaymentAction.Wait[size];
    }
}
