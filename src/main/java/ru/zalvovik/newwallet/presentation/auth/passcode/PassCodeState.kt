/*
 * Holds the screen state of passcode entry: the typed code, progress and error flags, the
 * placeholder type and the fingerprint state. The state is written to a Parcel and rebuilt from it
 * field by field. The parcel carries no field names, so the reader must consume values in exactly
 * the writer's order.
 */
package ru.zalvovik.newwallet.presentation.auth.passcode

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

import ru.zalvovik.newwallet.feature.authpasscode.FingerprintState

data class PassCodeState(
    val passCode: String = "",
    val isVisiblePassCodeProgress: Boolean = false,
    val isVisibleCommonProgress: Boolean = false,
    val isErrorInputPinCode: Boolean = false,
    val isShowErrorPlaceholder: Boolean = false,
    val isResetPin: Boolean = false,
    val infoPlaceHolderViewType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
    val isErrorAttemptCount: Boolean = false,
    val fingerprintState: FingerprintState = FingerprintState.DEFAULT
) : BaseState {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(passCode)
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (isVisiblePassCodeProgress) 1 else 0)
        out.writeInt(if (isVisibleCommonProgress) 1 else 0)
        out.writeInt(if (isErrorInputPinCode) 1 else 0)
        out.writeInt(if (isShowErrorPlaceholder) 1 else 0)
        out.writeInt(if (isResetPin) 1 else 0)
        // Enums are stored by their constant name; valueOf throws IllegalArgumentException when a
        // stored name matches no constant.
        out.writeString(infoPlaceHolderViewType.name)
        out.writeInt(if (isErrorAttemptCount) 1 else 0)
        out.writeString(fingerprintState.name)
    }

    companion object CREATOR : Parcelable.Creator<PassCodeState> {
        override fun createFromParcel(parcel: Parcel): PassCodeState {
            return PassCodeState(
                passCode = parcel.readString()!!,
                isVisiblePassCodeProgress = parcel.readInt() != 0,
                isVisibleCommonProgress = parcel.readInt() != 0,
                isErrorInputPinCode = parcel.readInt() != 0,
                isShowErrorPlaceholder = parcel.readInt() != 0,
                isResetPin = parcel.readInt() != 0,
                infoPlaceHolderViewType = InfoPlaceHolderView.PlaceholderType.valueOf(parcel.readString()!!),
                isErrorAttemptCount = parcel.readInt() != 0,
                fingerprintState = FingerprintState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PassCodeState?> {
            return arrayOfNulls(size)
        }
    }
}
