/*
 * Carries a dialog title and a list of arbitrary Parcelable entries across a Parcel. writeToParcel
 * writes the title, then the entry count, then each entry. The CREATOR reads them back in exactly
 * that order, so both sides must change together.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ReissueParams(
    val title: String,
    val content: List<Parcelable>
): Parcelable {

    private companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = object : Parcelable.Creator<ReissueParams> {
            override fun createFromParcel(parcel: Parcel): ReissueParams = ReissueParams(
                title = parcel.readString() as String,
                content = buildList {
                    // The count written first decides how many entries are read, so a list of 2 is
                    // stored as 2 followed by two entries; an entry that reads back as null makes
                    // the !! throw.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(ReissueParams::class.java.classLoader)!!)
                    }
                }
            )

            override fun newArray(size: Int): Array<ReissueParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeString(title)
            writeInt(content.size)
            content.forEach {
                writeParcelable(it, flags)
            }
        }
    }
}
