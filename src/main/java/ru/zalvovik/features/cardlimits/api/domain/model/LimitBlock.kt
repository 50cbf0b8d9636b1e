/*
 * Parcelable group of limits under one title. Writing puts the title, then the limit count, then
 * each Limit in list order. LimitBlockCreator reads the same sequence and hands each entry to
 * Limit.CREATOR. LimitSection uses this writer and reader when it nests blocks.
 */
package ru.zalvovik.features.cardlimits.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LimitBlock(
    val title: String,
    val limits: List<Limit>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val list = limits
        // The count must come before the elements, because the reader needs it to know how many
        // Limit records to read.
        parcel.writeInt(list.size)
        list.iterator().forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class LimitBlockCreator : Parcelable.Creator<LimitBlock> {
        override fun createFromParcel(parcel: Parcel): LimitBlock {
            // The title property is non-null, so the writer never writes null here, and the !!
            // holds for parcels this class produced.
            val title = parcel.readString()!!
            // For example, a count of 3 means three consecutive Limit records follow and are read
            // one by one.
            val elementsNum = parcel.readInt()

            return LimitBlock(
                title = title,
                limits = buildList<Limit>(elementsNum) {
                    repeat(elementsNum) {
                        add(Limit.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LimitBlock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitBlock> = LimitBlockCreator()
    }
}
