/*
 * Holds a text block with a type, an optional title, an optional button and an optional
 * string-to-string link map, named by the JSON keys shown and passed as a Parcelable.
 * writeToParcel and CREATOR share one field order: title, text, type, a button presence flag with
 * the button's fields, then a links presence flag followed by the count and the key-value pairs.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Content(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("button")
    val button: ContentButton? = null,
    @SerializedName("links")
    val links: Map<String, String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> =
            object : Parcelable.Creator<Content> {
                // Text and type are non-null, so a null read for either throws a
                // NullPointerException.
                override fun createFromParcel(source: Parcel) = source.run {
                    Content(
                        title = readString(),
                        text = readString()!!,
                        type = readString()!!,
                        button = if (readInt() == 0) null else ContentButton.CREATOR.createFromParcel(
                            this
                        ),
                        links = if (readInt() == 0) null else (0 until readInt()).associate {
                            // The presence flag is read first and the size second, inside until.
                            // Each step then reads one key and one value, so {"a" to "b"} arrives
                            // as 1, 1, "a", "b".
                            readString()!! to readString()!!
                        }
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Content>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(type)
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        // A null map writes only 0, while an empty map writes 1 and then size 0, so the two cases
        // stay distinct after reading.
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            links.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }
}
