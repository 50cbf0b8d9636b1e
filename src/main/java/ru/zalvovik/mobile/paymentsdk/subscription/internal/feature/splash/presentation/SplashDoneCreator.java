/*
 * Parcelable creator for SplashDone: it reads the one int written by writeToParcel and returns the
 * shared INSTANCE rather than a new object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class SplashDoneCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return SplashDone.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SplashDone[size];
    }
}
