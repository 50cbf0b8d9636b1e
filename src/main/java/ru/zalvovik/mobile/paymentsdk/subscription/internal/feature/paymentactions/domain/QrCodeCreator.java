/*
 * Rebuilds a PaymentAction.QrCode from four strings read from a Parcel.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class QrCodeCreator implements Parcelable.Creator {

    @Override
    public final PaymentAction.QrCode createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the four reads fill the constructor's
        // parameters in parcel order; reordering either side shifts every value.
        return new PaymentAction.QrCode(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString());
    }

    @Override
    public final PaymentAction.QrCode[] newArray(int size) {
        return new PaymentAction.QrCode[size];
    }
}
