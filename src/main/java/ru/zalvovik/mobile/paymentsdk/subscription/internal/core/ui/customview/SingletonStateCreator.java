/*
 * Rebuilds IdleStatus from a parcel by returning its single shared instance, so the restored value
 * is the same object that was saved.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonStateCreator implements Parcelable.Creator<IdleStatus> {
    @Override
    public final IdleStatus createFromParcel(Parcel parcel) {
        // The int is read and thrown away so that the parcel's position stays in step with what
        // was written.
        parcel.readInt();
        return IdleStatus.INSTANCE;
    }

    @Override
    public final IdleStatus[] newArray(int size) {
        return new IdleStatus[size];
    }
}
