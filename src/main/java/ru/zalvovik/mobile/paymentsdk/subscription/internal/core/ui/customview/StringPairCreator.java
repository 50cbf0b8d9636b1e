/*
 * Rebuilds WaitForClientConfirmation from two strings. Java evaluates arguments from left to
 * right, so the first string read becomes the first constructor argument.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator<WaitForClientConfirmation> {
    @Override
    public final WaitForClientConfirmation createFromParcel(Parcel parcel) {
        return new WaitForClientConfirmation(parcel.readString(), parcel.readString());
    }

    @Override
    public final WaitForClientConfirmation[] newArray(int size) {
        return new WaitForClientConfirmation[size];
    }
}
