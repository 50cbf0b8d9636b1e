/*
 * Singleton splash state written to a parcel as the single int 1; SplashDoneCreator restores it as
 * the same INSTANCE, so identity comparisons hold after a parcel round trip.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class SplashDone extends SplashStateBase {
    public static final SplashDone INSTANCE = new SplashDone();
    public static final Parcelable.Creator<SplashDone> CREATOR = new SplashDoneCreator();

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
