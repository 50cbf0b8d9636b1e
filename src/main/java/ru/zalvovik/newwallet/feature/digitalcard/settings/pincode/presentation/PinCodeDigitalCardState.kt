/*
 * State of the PIN entry screen: the entered digits, the card number, and flags for the repeat
 * step, an input error and loading. Defaults describe an empty first entry. It is parcelled as two
 * strings then three 0/1 ints and read back in the same order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.pincode.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

data class PinCodeDigitalCardState(
    val pinValue: String = "",
    val cardNumber: String = "",
    val isRepeat: Boolean = false,
    val isErrorInput: Boolean = false,
    val isLoading: Boolean = false
) : BaseState {

    /**
     * True once at least one character is entered; the default empty pinValue gives false.
     */
    fun hasPinValue() = pinValue.isNotEmpty()

    class PinCodeDigitalCardStateCreator : Parcelable.Creator<PinCodeDigitalCardState> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PinCodeDigitalCardState(
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PinCodeDigitalCardState>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(pinValue)
        writeString(cardNumber)
        writeInt(if (isRepeat) 1 else 0)
        writeInt(if (isErrorInput) 1 else 0)
        writeInt(if (isLoading) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PinCodeDigitalCardState> = PinCodeDigitalCardStateCreator()
    }
}
