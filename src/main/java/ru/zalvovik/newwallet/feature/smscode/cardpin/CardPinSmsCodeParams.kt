/*
 * Carries a phone, timeout, PIN code and card number mask as screen state that can be written to
 * an Android Parcel and rebuilt from it. writeToParcel and CREATOR.createFromParcel must handle
 * the four fields in the same order: string, long, string, string.
 */
package ru.zalvovik.newwallet.feature.smscode.cardpin

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

class CardPinSmsCodeParams(
    val phone: String,
    val timeout: Long,
    val pinCode: String,
    val cardNumberMask: String
) : BaseState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeLong(timeout)
        parcel.writeString(pinCode)
        parcel.writeString(cardNumberMask)
    }

    companion object CREATOR : Parcelable.Creator<CardPinSmsCodeParams> {
        override fun createFromParcel(parcel: Parcel): CardPinSmsCodeParams {
            // Reads the fields in the order writeToParcel wrote them; each !! throws if a string
            // comes back null.
            return CardPinSmsCodeParams(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardPinSmsCodeParams?> {
            return arrayOfNulls(size)
        }
    }
}
