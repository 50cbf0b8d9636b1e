/*
 * Holds one text block with an optional map of link entries, and can be written to a Parcel so it
 * can travel in Bundles. writeToParcel writes the text, then a 0/1 flag for the map, then the
 * map's size and its key-value pairs. The Parcel constructor reads back in that same order, so the
 * two must change together.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextBlock(
    @SerializedName("text")
    val text: String,
    @SerializedName("links")
    val clickableMap: Map<String, String>?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written. A null read for a
                // key or value comes back as an empty string.
                LinkedHashMap<String, String>(size).also { map ->
                    repeat(size) {
                        map[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        clickableMap?.let { map ->
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            map.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextBlock> {

        override fun createFromParcel(parcel: Parcel): TextBlock {
            return TextBlock(parcel)
        }

        override fun newArray(size: Int): Array<TextBlock?> {
            return arrayOfNulls(size)
        }
    }
}
