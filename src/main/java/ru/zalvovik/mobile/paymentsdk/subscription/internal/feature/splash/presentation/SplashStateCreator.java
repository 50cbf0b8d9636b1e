package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class SplashStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return SplashFragment2.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SplashFragment2[size];
    }
}
