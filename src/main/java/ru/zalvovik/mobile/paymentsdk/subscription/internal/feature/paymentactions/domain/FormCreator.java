/*
 * Recreates a PaymentAction.Form from a Parcel; no Form state is read from it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class FormCreator implements Parcelable.Creator {

    @Override
    public final PaymentAction.Form createFromParcel(Parcel parcel) {
        // The int is read and discarded so that the parcel's read position moves past it.
        parcel.readInt();
        return new PaymentAction.Form();
    }

    @Override
    public final PaymentAction.Form[] newArray(int size) {
        return new PaymentAction.Form[size];
    }
}
