/*
 * Holds a text with a map of string keys to string values, as a Parcelable with value equality.
 * The parcel layout is the text, then the entry count, then each key followed by its value. The
 * Parcel constructor reads that layout back into a new mutable map.
 */
package ru.zalvovik.features.identification.api.model

import android.os.Parcel
import android.os.Parcelable

class TextBlock(
    val text: String,
    val links: Map<String, String>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        requireNotNull(parcel.readString()),
        mutableMapOf<String, String>().let { map ->
            val size = parcel.readInt()

            // With a count of 2 this reads four strings, alternating key and value; a repeated key
            // overwrites the earlier entry.
            repeat(size) {
                val key = requireNotNull(parcel.readString())
                val value = requireNotNull(parcel.readString())
                map[key] = value
            }

            map
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(links.size)
        links.entries.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBlock) return false

        if (text != other.text) return false
        // Map equality ignores entry order, so the same pairs in any order compare equal.
        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + links.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextBlock(text=$text, links=$links)"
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
