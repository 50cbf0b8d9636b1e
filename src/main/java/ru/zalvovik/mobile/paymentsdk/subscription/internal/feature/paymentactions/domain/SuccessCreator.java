/*
 * Rebuilds a PaymentAction.Success from three parcel strings, read left to right in constructor
 * order, so the writing side must use that order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class SuccessCreator implements Parcelable.Creator {

    @Override
    public final PaymentAction.Success createFromParcel(Parcel parcel) {
        return new PaymentAction.Success(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final PaymentAction.Success[] newArray(int size) {
        return new PaymentAction.Success[size];
    }
}
