/*
 * Holds a button's id, text and action under Gson field names, also marked for kotlinx
 * serialization, and lets it be passed through an Android Parcel. writeToParcel writes the three
 * strings in a fixed order, and the nested creator reads them back in that same order, so both
 * must change together.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ContentButton(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("action") val action: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentButton> = ContentButtonCreator()
    }

    internal class ContentButtonCreator : Parcelable.Creator<ContentButton> {
        override fun createFromParcel(parcel: Parcel): ContentButton {
            // Each read is cast to a non-null String, so a null string in the parcel throws
            // instead of producing a button.
            return ContentButton(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<ContentButton?> {
            return arrayOfNulls(size)
        }
    }
}
