/*
 * Wraps a SplashCase as the parcelable argument for the splash fragment. writeParcelable stores
 * the concrete class name before the case's data, so reading picks the matching subclass CREATOR.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import android.os.Parcel
import android.os.Parcelable

internal data class SplashParams(
    val splashCase: SplashCase,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(splashCase, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SplashParams> {

        /**
         * This class's loader is used to resolve the SplashCase subclass by name; the !! throws if
         * a null case was stored.
         */
        override fun createFromParcel(parcel: Parcel): SplashParams = SplashParams(
            parcel.readParcelable(SplashParams::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<SplashParams?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SplashParams> = Creator()
    }
}
