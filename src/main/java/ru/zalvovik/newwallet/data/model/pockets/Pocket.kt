/*
 * Holds one pocket entry that Gson parses using the JSON field names in the annotations, and that
 * can be written to and restored from a Parcel. writeToParcel and createFromParcel form a pair:
 * fields are written and read in the same fixed order, so any change to one must be mirrored in
 * the other.
 */
package ru.zalvovik.newwallet.data.model.pockets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.domain.model.api.AvailableForType as PocketAvailability

data class Pocket(
    @SerializedName("code") val code: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("iconMonochromeUrl") val iconMonochromeUrl: String,
    @SerializedName("default") val default: Boolean,
    @SerializedName("availableFor") val availableFor: PocketAvailability?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(channel)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(iconUrl)
        parcel.writeString(iconMonochromeUrl)
        // The Boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (default) 1 else 0)
        // A presence flag comes before the optional enum: 0 means null with nothing after it, and
        // 1 means the constant's name follows.
        availableFor?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pocket> {
        override fun createFromParcel(parcel: Parcel): Pocket {
            // Fields are read in write order. Any nonzero int becomes true, and the stored name is
            // turned back into the enum constant with valueOf.
            return Pocket(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PocketAvailability.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Pocket?> {
            return arrayOfNulls(size)
        }
    }
}
