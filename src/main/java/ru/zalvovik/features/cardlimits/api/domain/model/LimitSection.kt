/*
 * Parcelable titled section that holds limit blocks. Writing puts the title, then the block count,
 * then each LimitBlock, and each block writes its own limits. LimitSectionCreator reads the same
 * sequence through LimitBlock.CREATOR. CardLimits uses this class to write and read its sections.
 */
package ru.zalvovik.features.cardlimits.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LimitSection(
    val title: String,
    val blocks: List<LimitBlock>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val list = blocks
        // The count is written before the blocks so the reader can size the list and know where
        // the blocks end.
        parcel.writeInt(list.size)
        list.iterator().forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class LimitSectionCreator : Parcelable.Creator<LimitSection> {
        override fun createFromParcel(parcel: Parcel): LimitSection {
            // The title is written from a non-null property, so it is never null here in parcels
            // this class wrote.
            val title = parcel.readString()!!
            val elementsNum = parcel.readInt()

            return LimitSection(
                title = title,
                blocks = buildList(elementsNum) {
                    // Each iteration takes one whole block, including that block's limits, from
                    // the parcel.
                    repeat(elementsNum) {
                        add(LimitBlock.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LimitSection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitSection> = LimitSectionCreator()
    }
}
