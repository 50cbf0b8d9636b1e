/*
 * Restores a PaymentAction.NotParsable from a Parcel as the shared INSTANCE, so unparcelling never
 * makes a second object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotParsableCreator implements Parcelable.Creator {

    @Override
    public final PaymentAction.NotParsable createFromParcel(Parcel parcel) {
        // The int is read only to advance the read position, and is discarded.
        parcel.readInt();
        return PaymentAction.NotParsable.INSTANCE;
    }

    @Override
    public final PaymentAction.NotParsable[] newArray(int size) {
        return new PaymentAction.NotParsable[size];
    }
}
