/*
 * Parcelable leaf of the limits model that holds one limit's text, maximum, current amount and
 * color, all of them nullable. The four values go into the parcel in a fixed order: string,
 * Serializable, Serializable, string. LimitCreator reads them back in that same order.
 */
package ru.zalvovik.features.cardlimits.api.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Limit(
    val text: String?,
    val maxValue: BigDecimal?,
    val currentValue: BigDecimal?,
    val color: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // writeSerializable accepts null, so a missing amount is written as null and read back as
        // null.
        parcel.writeSerializable(maxValue)
        parcel.writeSerializable(currentValue)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LimitCreator : Parcelable.Creator<Limit> {
        override fun createFromParcel(parcel: Parcel): Limit {
            return Limit(
                text = parcel.readString(),
                maxValue = parcel.readSerializable() as BigDecimal?,
                currentValue = parcel.readSerializable() as BigDecimal?,
                color = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Limit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Limit> = LimitCreator()
    }
}
