/*
 * Holds the screen state for setting a PIN in two entries, with each transition returning a
 * changed copy instead of mutating the state. The first entry goes into pinValue while
 * isCreatePinCode is true. showArrowBack moves that value into currentPinCode for the second
 * entry, and resetPinCode or setWeakCodeError go back to the first. Parcelling is written by hand,
 * so writeToParcel and CREATOR must agree on field order.
 */
package ru.zalvovik.newwallet.feature.newpasscode.base

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.utils.formatPin

internal data class NewSetupPassCodeState(
    val isVisible: Boolean = false,
    val isCreatePinCode: Boolean = true,
    val currentPinCode: String = "",
    val pinValue: String = "",
    val pinCodeInputErrorState: PinCodeInputErrorState = PinCodeInputErrorState.None,
    val isShowArrowBack: Boolean = false,
    val isVisibleProgress: Boolean = false,
    val isErrorPlaceholderVisible: Boolean = false,
    val errorPlaceholderType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR
) : BaseState {

    /**
     * Goes back to the first entry with both PIN fields and the error cleared and progress hidden;
     * isVisible, isShowArrowBack and the placeholder fields keep their current values.
     */
    fun resetPinCode() =
        copy(
            isCreatePinCode = true,
            currentPinCode = "",
            pinValue = "",
            pinCodeInputErrorState = PinCodeInputErrorState.None,
            isVisibleProgress = false
        )

    fun formatPinValue() =
        copy(pinValue = pinValue.formatPin())

    /**
     * Moves the first entry aside and empties the input for the second one, e.g. pinValue "1234"
     * becomes currentPinCode "1234" with pinValue "".
     */
    fun showArrowBack() =
        copy(
            isCreatePinCode = false,
            currentPinCode = pinValue,
            pinValue = "",
            isShowArrowBack = true,
        )

    fun clearPinValue() =
        copy(pinValue = "", pinCodeInputErrorState = PinCodeInputErrorState.None)

    fun clearError() =
        copy(pinCodeInputErrorState = PinCodeInputErrorState.None)

    /**
     * Unlike resetPinCode, this leaves pinValue untouched, so the rejected entry stays in state
     * next to the WeakCode error.
     */
    fun setWeakCodeError() =
        copy(
            isCreatePinCode = true,
            currentPinCode = "",
            pinCodeInputErrorState = PinCodeInputErrorState.WeakCode,
            isVisibleProgress = false
        )

    fun withInputError(inputPinCodeError: PinCodeInputErrorState) =
        copy(pinCodeInputErrorState = inputPinCodeError)

    override fun describeContents(): Int = 0

    /**
     * Booleans go in as ints 1 or 0 and the enum by its name; the write order must match the read
     * order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isCreatePinCode) 1 else 0)
        parcel.writeString(currentPinCode)
        parcel.writeString(pinValue)
        parcel.writeParcelable(pinCodeInputErrorState, flags)
        parcel.writeInt(if (isShowArrowBack) 1 else 0)
        parcel.writeInt(if (isVisibleProgress) 1 else 0)
        parcel.writeInt(if (isErrorPlaceholderVisible) 1 else 0)
        parcel.writeString(errorPlaceholderType.name)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<NewSetupPassCodeState> =
            object : Parcelable.Creator<NewSetupPassCodeState> {
                // Null strings become empty, but a missing error state or placeholder name throws
                // through !!, and valueOf throws for a name that PlaceholderType lacks.
                override fun createFromParcel(parcel: Parcel) = NewSetupPassCodeState(
                    isVisible = parcel.readInt() != 0,
                    isCreatePinCode = parcel.readInt() != 0,
                    currentPinCode = parcel.readString() ?: "",
                    pinValue = parcel.readString() ?: "",
                    pinCodeInputErrorState = parcel.readParcelable(NewSetupPassCodeState::class.java.classLoader)!!,
                    isShowArrowBack = parcel.readInt() != 0,
                    isVisibleProgress = parcel.readInt() != 0,
                    isErrorPlaceholderVisible = parcel.readInt() != 0,
                    errorPlaceholderType = InfoPlaceHolderView.PlaceholderType.valueOf(parcel.readString()!!),
                )
                override fun newArray(size: Int): Array<out NewSetupPassCodeState?> = arrayOfNulls(size)
            }
    }
}
