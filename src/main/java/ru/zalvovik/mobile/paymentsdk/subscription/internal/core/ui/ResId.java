/*
 * A UiText that holds a single Android string resource id. Equality and hash code use only that
 * id. The parcel form is that one int, which ResIdCreator reads back.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResId extends UiText {
    /**
     * Android finds this field by reflection when it rebuilds a ResId from a parcel.
     */
    public static final Parcelable.Creator<ResId> CREATOR = new ResIdCreator();

    public final int resId;

    public ResId(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compared by value, so two instances that hold the same id are equal.
        return this == obj || ((obj instanceof ResId) && this.resId == ((ResId) obj).resId);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "Res(resId=" + this.resId + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the id; ResIdCreator must read exactly one int to match.
        parcel.writeInt(this.resId);
    }
}
