/*
 * Wraps a LinkedBookmaker with a mutable checked flag so the pair can travel through a Parcel.
 * writeToParcel writes the bookmaker's fields first and the flag last, and the creator reads them
 * back in that same order.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.filter.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.LinkedBookmaker

data class LinkedBookmakerUiModelOld(
    val linkedBookmaker: LinkedBookmaker,
    var isChecked: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // LinkedBookmaker writes its own fields here, and LinkedBookmaker.CREATOR reads them back
        // in createFromParcel, so the two must stay in step.
        linkedBookmaker.writeToParcel(dest, flags)
        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isChecked) 1.toInt() else 0.toInt())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedBookmakerUiModelOld> = BookmakerUiModelCreator()
    }

    class BookmakerUiModelCreator : Parcelable.Creator<LinkedBookmakerUiModelOld> {

        override fun createFromParcel(source: Parcel): LinkedBookmakerUiModelOld =
            LinkedBookmakerUiModelOld(
                    linkedBookmaker = LinkedBookmaker.CREATOR.createFromParcel(source),
                    isChecked = source.readInt() != 0
            )

        override fun newArray(size: Int): Array<LinkedBookmakerUiModelOld?> = arrayOfNulls(size)
    }
}
