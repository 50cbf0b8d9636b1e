/*
 * Describes one content block of the blocked-user info: a title, text, type, a list of strings and
 * a map of string links. It is read by Gson names and also marked for kotlinx serialization. It is
 * Parcelable so BlockedInfoContentResult can nest it, calling writeToParcel and createFromParcel
 * for each block in turn. Equality and hash compare all five fields by value.
 */
package ru.zalvovik.newwallet.domain.model.api.userblockedinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.util.LinkedHashMap

@Serializable
class BlockedInfoContentItemResult(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("items") val items: List<String>? = null,
    @SerializedName("links") val links: Map<String, String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedInfoContentItemResult) return false

        if (title != other.title) return false
        if (text != other.text) return false
        if (type != other.type) return false
        if (items != other.items) return false
        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlockedInfoContentItemResult(" +
                "title=$title, text=$text, type=$type, items=$items, links=$links)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(type)
        // Parcel writes a null items list as a -1 length, and createStringArrayList turns that
        // back into null, so null and empty lists stay distinct.
        dest.writeStringList(items)
        // links is written as a 1/0 presence flag, then the entry count, then each key followed by
        // its value. For example, {"a":"x"} becomes 1, 1, "a", "x". An empty map gives 1, 0 and
        // reads back as an empty map, not null.
        links?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BlockedInfoContentItemResult> {
        /**
         * The unchecked cast is needed because the map is built with nullable types to hold
         * whatever readString returns.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BlockedInfoContentItemResult =
            BlockedInfoContentItemResult(
                title = parcel.readString(),
                text = parcel.readString(),
                type = parcel.readString(),
                items = parcel.createStringArrayList(),
                links = parcel.readInt()
                    .let {
                        if (it == 0) null else {
                            // The count read here bounds the loop and sizes the map, and the
                            // linked map keeps the entries in the order they were written.
                            val size = parcel.readInt()
                            // entries are stored as read, null keys and values included
                            LinkedHashMap<String?, String?>(size)
                                .also { map ->
                                    for (i in 0 until size) {
                                        map[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>
                        }
                    }
            )

        override fun newArray(size: Int): Array<BlockedInfoContentItemResult?> = arrayOfNulls(size)
    }
}
