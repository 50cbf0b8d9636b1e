/*
 * Keeps the splash screen's single first-launch flag and parcels it as one int, 1 for true and 0
 * for false, read back as true when nonzero.
 */
package ru.zalvovik.newwallet.presentation.auth.splash

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

data class SplashState(
    val isFirstLaunch: Boolean = false
) : BaseState {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFirstLaunch) 1 else 0)
    }

    /**
     * Reads exactly the one int that writeToParcel writes, so any added field needs a matching
     * write and read at the same position.
     */
    companion object CREATOR : Parcelable.Creator<SplashState> {
        override fun createFromParcel(parcel: Parcel): SplashState {
            return SplashState(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SplashState?> {
            return arrayOfNulls(size)
        }
    }
}
