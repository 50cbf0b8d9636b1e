/*
 * Parcel creator for the CancelledState singleton.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class BootstrapParcelCreator implements Parcelable.Creator<CancelledState> {

    @Override
    public final CancelledState createFromParcel(Parcel parcel) {
        // One int is consumed and dropped so the parcel position moves past it; the shared
        // instance is returned.
        parcel.readInt();
        return CancelledState.INSTANCE;
    }

    @Override
    public final CancelledState[] newArray(int size) {
        return new CancelledState[size];
    }
}
