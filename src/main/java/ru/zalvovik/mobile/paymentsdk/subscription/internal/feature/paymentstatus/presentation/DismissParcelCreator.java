/*
 * Parcel creator for the DismissedState singleton.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class DismissParcelCreator implements Parcelable.Creator<DismissedState> {

    @Override
    public final DismissedState createFromParcel(Parcel parcel) {
        // One int is consumed and dropped so the parcel position moves past it; the shared
        // instance is returned.
        parcel.readInt();
        return DismissedState.INSTANCE;
    }

    @Override
    public final DismissedState[] newArray(int size) {
        return new DismissedState[size];
    }
}
