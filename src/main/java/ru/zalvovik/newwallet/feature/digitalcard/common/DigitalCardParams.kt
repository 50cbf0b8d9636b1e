/*
 * Carries a digital card's status, its card data and an issued-action flag between Android
 * components as a Parcelable. writeToParcel writes the status enum by name, then the card data,
 * then the flag as an int. CREATOR reads them back in that same order, so changing one side
 * without the other misreads the parcel.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.data.model.InfoDigitalCardResponse

data class DigitalCardParams(
    val status: CardStatus,
    val digitalCardData: InfoDigitalCardResponse,
    val isIssuedAction: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeParcelable(digitalCardData, flags)
        parcel.writeInt(if (isIssuedAction) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DigitalCardParams> {
        override fun createFromParcel(parcel: Parcel): DigitalCardParams {
            return DigitalCardParams(
                status = CardStatus.valueOf(parcel.readString()!!),
                digitalCardData = parcel.readParcelable<InfoDigitalCardResponse>(DigitalCardParams::class.java.classLoader)!!,
                isIssuedAction = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DigitalCardParams?> {
            return arrayOfNulls(size)
        }
    }
}
