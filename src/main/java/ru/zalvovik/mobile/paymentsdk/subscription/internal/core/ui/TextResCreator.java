/*
 * Rebuilds RawContent from a parcel by reading one string, so RawContent must write exactly that
 * one string.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextResCreator implements Parcelable.Creator<RawContent> {
    @Override
    public final RawContent createFromParcel(Parcel parcel) {
        return new RawContent(parcel.readString());
    }

    @Override
    public final RawContent[] newArray(int size) {
        return new RawContent[size];
    }
}
