/*
 * Holds the pass-code setup screen's state: the first or repeat entry step, the typed digits, and
 * flags for the input error, back arrow, progress and error placeholder. It is saved to a Parcel
 * field by field, and the Parcel constructor reads the fields back in the same order. The
 * placeholder enum is written by its constant name.
 */
package ru.zalvovik.newwallet.presentation.auth.setuppasscode

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

/**
 * The defaults describe the first entry step with nothing typed and no error showing. The
 * placeholder type is still set to CONNECTION_ERROR even while isErrorPlaceholder is false.
 */
data class SetupPassCodeState(
        val isFirstInputPinCode: Boolean = true,
        val currentPinCode: String = "",
        val pinValue: String = "",
        val isErrorInputPinCode: Boolean = false,
        val isShowArrowBack: Boolean = false,
        val isVisibleProgress: Boolean = false,
        val isErrorPlaceholder: Boolean = false,
        val errorPlaceholderType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR
) : BaseState, Parcelable {
    /**
     * The argument order must match writeToParcel exactly. valueOf throws IllegalArgumentException
     * if the stored name matches no PlaceholderType constant, for example after that constant is
     * renamed.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            InfoPlaceHolderView.PlaceholderType.valueOf(parcel.readString()!!))
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFirstInputPinCode) 1 else 0)
        parcel.writeString(currentPinCode)
        parcel.writeString(pinValue)
        parcel.writeInt(if (isErrorInputPinCode) 1 else 0)
        parcel.writeInt(if (isShowArrowBack) 1 else 0)
        parcel.writeInt(if (isVisibleProgress) 1 else 0)
        parcel.writeInt(if (isErrorPlaceholder) 1 else 0)
        // The name is stored rather than the ordinal, so reordering the enum constants does not
        // change which type is restored.
        parcel.writeString(errorPlaceholderType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetupPassCodeState> {
        override fun createFromParcel(parcel: Parcel): SetupPassCodeState {
            return SetupPassCodeState(parcel)
        }

        override fun newArray(size: Int): Array<SetupPassCodeState?> {
            return arrayOfNulls(size)
        }
    }
}
