/*
 * Parcel creator that rebuilds an OpenUniversalLinkAction from a string and a boolean flag.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringFlagParcelCreator implements Parcelable.Creator<OpenUniversalLinkAction> {

    @Override
    public final OpenUniversalLinkAction createFromParcel(Parcel parcel) {
        // The string is read first, then an int where any nonzero value means true.
        return new OpenUniversalLinkAction(
            parcel.readString(),
            parcel.readInt() != 0
        );
    }

    @Override
    public final OpenUniversalLinkAction[] newArray(int size) {
        return new OpenUniversalLinkAction[size];
    }
}
