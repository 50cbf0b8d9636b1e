/*
 * Parcelable params for the digital card PIN screen: the card number and whether the PIN is being
 * changed. The boolean travels as an int after the string, and the creator reads them back in that
 * order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.pincode.model

import android.os.Parcel
import android.os.Parcelable

data class PinCodeDigitalCardParams(
    val numberCard: String,
    val isChangePin: Boolean
) : Parcelable {

    class PinCodeDigitalCardParamsCreator : Parcelable.Creator<PinCodeDigitalCardParams> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PinCodeDigitalCardParams(
                readString()!!,
                readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PinCodeDigitalCardParams>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(numberCard)
        // The flag is stored as 1 for true and 0 for false, which keeps the format symmetric with
        // the reader.
        writeInt(if (isChangePin) {
            1
        } else {
            0
        })
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PinCodeDigitalCardParams> = PinCodeDigitalCardParamsCreator()
    }
}
