/*
 * Holds the security screen's five view flags and copies them to and from an Android Parcel.
 * writeToParcel stores each flag as an int (1 or 0). CREATOR.createFromParcel reads five ints back
 * in the same order and treats any nonzero value as true.
 */
package ru.zalvovik.newwallet.presentation.account.security

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class SecurityState(
    val isFingerprintVisible: Boolean = false,
    val isFingerprintEnabled: Boolean = true,
    val isFingerprintActive: Boolean = false,
    val isProgressVisible: Boolean = false,
    val isCloseAllSessionsVisible: Boolean = false
): BaseState {
    companion object CREATOR : Parcelable.Creator<SecurityState> {
        override fun createFromParcel(parcel: Parcel) : SecurityState {
            return with(parcel) {
                // The arguments are positional, so this read order must match the write order in
                // writeToParcel. Swapping two lines on either side would silently swap two flags,
                // for example turning a written isProgressVisible into isFingerprintActive.
                SecurityState(
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<SecurityState?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isFingerprintVisible) 1 else 0)
            writeInt(if (isFingerprintEnabled) 1 else 0)
            writeInt(if (isFingerprintActive) 1 else 0)
            writeInt(if (isProgressVisible) 1 else 0)
            writeInt(if (isCloseAllSessionsVisible) 1 else 0)
        }
    }

}
