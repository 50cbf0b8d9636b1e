/*
 * Parcelable creator for SplashParams: it reads one nested Parcelable with SplashParams' class
 * loader, casts it to SplashStateBase and wraps it in a new SplashParams; a parcelled object of
 * any other type fails with ClassCastException.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class SplashWrapperCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SplashParams((SplashStateBase) parcel.readParcelable(SplashParams.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SplashParams[size];
    }
}
