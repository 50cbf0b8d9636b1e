/*
 * Holds a title and a list of text paragraphs, and writes them to an Android Parcel as a string
 * followed by a string list that the Creator reads back in the same order.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items

import android.os.Parcel
import android.os.Parcelable

data class RestrictionsInfo(
    val title: String = "",
    val textBlocks: List<String> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(textBlocks)
    }

    companion object {
        @JvmField
        val CREATOR = RestrictionsInfoCreator()
    }

    class RestrictionsInfoCreator : Parcelable.Creator<RestrictionsInfo> {
        /**
         * createStringArrayList can return null, which orEmpty turns into an empty list, and a
         * null title likewise becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): RestrictionsInfo {
            return RestrictionsInfo(
                title = parcel.readString().orEmpty(),
                textBlocks = parcel.createStringArrayList().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<RestrictionsInfo?> = arrayOfNulls(size)
    }
}
