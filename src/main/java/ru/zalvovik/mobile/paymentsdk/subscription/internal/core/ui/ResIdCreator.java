/*
 * Rebuilds a ResId by reading the one int that ResId writes, so the two must keep the same layout.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResIdCreator implements Parcelable.Creator<ResId> {
    @Override
    public final ResId createFromParcel(Parcel parcel) {
        return new ResId(parcel.readInt());
    }

    @Override
    public final ResId[] newArray(int size) {
        return new ResId[size];
    }
}
