/*
 * Parcel creator for the ButtonAction singleton.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelCreator implements Parcelable.Creator<ButtonAction> {

    @Override
    public final ButtonAction createFromParcel(Parcel parcel) {
        // One int is consumed and dropped so the parcel position moves past it; the shared
        // instance is returned.
        parcel.readInt();
        return ButtonAction.INSTANCE;
    }

    @Override
    public final ButtonAction[] newArray(int size) {
        return new ButtonAction[size];
    }
}
