package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Splash case that runs the SDK init again even when a device identity is stored.
 */
internal object ForceInitParams : SplashStateBase() {

    @JvmField
    val CREATOR: Parcelable.Creator<ForceInitParams> = SplashStateCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
