/*
 * Parcel creator that rebuilds a SuccessState from one string read from the parcel, which may be
 * null.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcelCreator implements Parcelable.Creator<SuccessState> {

    @Override
    public final SuccessState createFromParcel(Parcel parcel) {
        return new SuccessState(parcel.readString());
    }

    @Override
    public final SuccessState[] newArray(int size) {
        return new SuccessState[size];
    }
}
