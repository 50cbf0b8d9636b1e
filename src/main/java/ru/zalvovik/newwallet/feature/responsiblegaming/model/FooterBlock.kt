/*
 * Carries text, a private type string and a map of links, all defaulting to empty. Its parcel
 * layout is text, type, link count, then each key and value pair.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FooterBlock(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("type")
    private val type: String = "",
    @SerializedName("links")
    val links: Map<String, String> = emptyMap()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeInt(links.size)
        // Each entry is written as key then value, so createFromParcel can rebuild the map pair by
        // pair.
        for ((key, value) in links) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FooterBlock> {
        override fun createFromParcel(parcel: Parcel): FooterBlock {
            val text = parcel.readString()!!
            val type = parcel.readString()!!
            val linksCount = parcel.readInt()
            // LinkedHashMap keeps pairs in the order they were read, which is the iteration order
            // of the map that was written.
            val links = LinkedHashMap<String, String>(linksCount)
            repeat(linksCount) {
                links[parcel.readString()!!] = parcel.readString()!!
            }
            return FooterBlock(text, type, links)
        }

        override fun newArray(size: Int): Array<FooterBlock?> = arrayOfNulls(size)
    }
}
