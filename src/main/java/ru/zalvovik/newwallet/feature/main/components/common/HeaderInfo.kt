/*
 * Holds the title, description and show-all flag for a section header, and writes them to a Parcel
 * by hand. The creator reads them back in the same order: title, description, then the flag as an
 * int.
 */
package ru.zalvovik.newwallet.feature.main.components.common

import android.os.Parcel
import android.os.Parcelable

data class HeaderInfo(
    val title: String = "",
    val description: String = "",
    val showAllVisible: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(title)
            writeString(description)
            writeInt(if (showAllVisible) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderInfo> = HeaderInfoCreator()
    }

    class HeaderInfoCreator : Parcelable.Creator<HeaderInfo> {
        /**
         * The non-null assertions hold because writeToParcel always writes a non-null title and
         * description.
         */
        override fun createFromParcel(parcel: Parcel): HeaderInfo = HeaderInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<HeaderInfo?> = arrayOfNulls(size)
    }
}
