/*
 * Rebuilds ConstraintViolation from an Android Parcel and allocates typed arrays of it for the
 * Parcelable.Creator contract.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConstraintViolationCreator implements Parcelable.Creator<ConstraintViolation> {
    @Override
    public final ConstraintViolation createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the first string read becomes the first
        // constructor argument; the writer must use the same order.
        return new ConstraintViolation(parcel.readString(), parcel.readString());
    }

    @Override
    public final ConstraintViolation[] newArray(int size) {
        return new ConstraintViolation[size];
    }
}
