/*
 * Parcel creator that rebuilds a FailState from three strings.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType;

public final class FailParcelCreator implements Parcelable.Creator<FailState> {

    @Override
    public final FailState createFromParcel(Parcel parcel) {
        // The first string must name a FailType constant: valueOf throws IllegalArgumentException
        // for an unknown name and NullPointerException for null. The other two strings may be
        // null.
        return new FailState(
            FailType.valueOf(parcel.readString()),
            parcel.readString(),
            parcel.readString()
        );
    }

    @Override
    public final FailState[] newArray(int size) {
        return new FailState[size];
    }
}
