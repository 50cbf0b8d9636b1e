/*
 * Parcelable creator for ForceInitParams: it reads and discards one int, then returns the shared
 * ForceInitParams.INSTANCE, so this creator never makes a second instance.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import android.os.Parcel;
import android.os.Parcelable;

public final class SplashStateCreator implements Parcelable.Creator<ForceInitParams> {

    @Override
    public final ForceInitParams createFromParcel(Parcel parcel) {
        parcel.readInt();
        return ForceInitParams.INSTANCE;
    }

    @Override
    public final ForceInitParams[] newArray(int size) {
        return new ForceInitParams[size];
    }
}
