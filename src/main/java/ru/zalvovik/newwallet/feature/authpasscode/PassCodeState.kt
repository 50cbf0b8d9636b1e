/*
 * Holds the full passcode entry state: the typed code, flags for input, progress and error
 * visibility, the placeholder type, the biometry status, and whether this is an app entry with an
 * optional URI. It crosses a Parcel as a fixed sequence of strings for the code and enum names,
 * ints of 1 or 0 for the flags, and a nullable string last. writeToParcel and createFromParcel
 * must list the fields in the same order.
 */
package ru.zalvovik.newwallet.feature.authpasscode

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

/**
 * isAppEnter and uriString have no defaults, so every construction must supply them. The other
 * fields default to an empty code with input open and no error or progress shown.
 */
data class PassCodeState(
    val passCode: String = "",
    val isInputAvailable: Boolean = true,
    val isErrorPlaceholderVisible: Boolean = false,
    val errorPlaceholderType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
    val fingerprintState: BiometryStatus = BiometryStatus.DISABLED,
    val isPassCodeProgressVisible: Boolean = false,
    val isWrongPinErrorVisible: Boolean = false,
    val isMaxAttemptsCountErrorVisible: Boolean = false,
    val isAppEnter: Boolean,
    val uriString: String?
) : BaseState {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PassCodeState> {

            override fun createFromParcel(source: Parcel): PassCodeState {
                return PassCodeState(
                    passCode = source.readString()!!,
                    isInputAvailable = source.readInt() != 0,
                    isErrorPlaceholderVisible = source.readInt() != 0,
                    errorPlaceholderType = InfoPlaceHolderView.PlaceholderType.valueOf(source.readString()!!),
                    fingerprintState = BiometryStatus.valueOf(source.readString()!!),
                    isPassCodeProgressVisible = source.readInt() != 0,
                    isWrongPinErrorVisible = source.readInt() != 0,
                    isMaxAttemptsCountErrorVisible = source.readInt() != 0,
                    isAppEnter = source.readInt() != 0,
                    uriString = source.readString()
                )
            }

            override fun newArray(size: Int): Array<PassCodeState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(passCode)
        dest.writeInt(if (isInputAvailable) 1 else 0)
        dest.writeInt(if (isErrorPlaceholderVisible) 1 else 0)
        dest.writeString(errorPlaceholderType.name)
        dest.writeString(fingerprintState.name)
        dest.writeInt(if (isPassCodeProgressVisible) 1 else 0)
        dest.writeInt(if (isWrongPinErrorVisible) 1 else 0)
        dest.writeInt(if (isMaxAttemptsCountErrorVisible) 1 else 0)
        dest.writeInt(if (isAppEnter) 1 else 0)
        dest.writeString(uriString)
    }
}
