/*
 * Rebuilds PaymentActions from a Parcel by reading two ints and then a long. Java evaluates the
 * arguments left to right, so the writer must write values with the same types in the same order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link PaymentActions}.
 */
public final class PaymentActionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PaymentActions(parcel.readInt(), parcel.readInt(), parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentActions[size];
    }
}
