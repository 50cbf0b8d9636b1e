/*
 * Parcelable root of the card-limits model, which nests sections, then blocks, then limits.
 * Writing puts the section count, then each LimitSection, then maxBalance as a Serializable.
 * CardLimitsCreator reads the values back in that order and hands each section to
 * LimitSection.CREATOR. The parcel holds no field tags, so the writer and the reader must change
 * together.
 */
package ru.zalvovik.features.cardlimits.api.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CardLimits(
    val sections: List<LimitSection>,
    val maxBalance: BigDecimal,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = sections
        parcel.writeInt(list.size)
        list.iterator().forEach { it.writeToParcel(parcel, flags) }
        // maxBalance follows the whole section tree, so the reader reaches it only after it has
        // read every section.
        parcel.writeSerializable(maxBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CardLimitsCreator : Parcelable.Creator<CardLimits> {
        override fun createFromParcel(parcel: Parcel): CardLimits {
            // The count drives both the list capacity and the loop, so a count of 2 reads two
            // complete sections before it reads the balance.
            val elementsNum = parcel.readInt()

            return CardLimits(
                buildList(elementsNum) {
                    repeat(elementsNum) {
                        add(LimitSection.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<CardLimits?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardLimits> = CardLimitsCreator()
    }
}
