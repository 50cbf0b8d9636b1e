/*
 * Models a bookmaker record that both Gson and kotlinx.serialization can map from the same JSON
 * keys, and that can travel between Android components as a Parcelable. Parceling is written by
 * hand: writeToParcel emits the fields in a fixed order, and BookmakerCreator reads them back in
 * exactly that order. Equality and hashing look at channel alone, so two instances with the same
 * channel but different display data are treated as the same bookmaker.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Objects

/**
 * Each property carries both libraries' key annotations, so either parser fills it from the same
 * key. The defaults cover keys missing from the JSON: an absent canpay yields false, and an absent
 * name yields null.
 */
@Serializable
data class Bookmaker(
    @field:SerializedName("channel")
    @SerialName("channel")
    val channel: String = "",

    @field:SerializedName("name")
    @SerialName("name")
    val name: String? = null,

    @field:SerializedName("icon")
    @SerialName("icon")
    val iconUrl: String? = null,

    @field:SerializedName("logoUrl")
    @SerialName("logoUrl")
    val logoUrl: String? = null,

    @field:SerializedName("status")
    @SerialName("status")
    val status: Status? = null,

    @field:SerializedName("backgroundImageUrl")
    @SerialName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,

    @field:SerializedName("backgroundColour")
    @SerialName("backgroundColour")
    val backgroundColor: String? = null,

    @field:SerializedName("plotSecondaryColour")
    @SerialName("plotSecondaryColour")
    val plotSecondaryColour: String? = null,

    @field:SerializedName("canpay")
    @SerialName("canpay")
    val isPaymentAllowed: Boolean = false,

    @field:SerializedName("canbind")
    @SerialName("canbind")
    val isBindAllowed: Boolean = false,

    @field:SerializedName("haswarning")
    @SerialName("haswarning")
    val isHasWarning: Boolean = false,

    @field:SerializedName("warning")
    @SerialName("warning")
    val warning: String? = null,

    @field:SerializedName("bonusValue")
    @SerialName("bonusValue")
    val bonusValue: String? = null,

    @field:SerializedName("infoUrl")
    @SerialName("infoUrl")
    val descriptionUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Identity is defined by the channel only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Bookmaker
        return (channel == that.channel)
    }

    // This hash is consistent with equals. For example, a set holding a bookmaker with channel "a"
    // treats a second "a" with a different name as a duplicate.
    override fun hashCode(): Int = Objects.hash(channel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel)
        dest.writeString(name)
        dest.writeString(iconUrl)
        dest.writeString(logoUrl)
        // A 0/1 marker precedes the nullable status, so the reader knows whether to call
        // Status.CREATOR or produce null.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        dest.writeString(backgroundImageUrl)
        dest.writeString(backgroundColor)
        dest.writeString(plotSecondaryColour)
        // Booleans are written as 1 or 0 and read back as "not zero".
        dest.writeInt(if (isPaymentAllowed) 1 else 0)
        dest.writeInt(if (isBindAllowed) 1 else 0)
        dest.writeInt(if (isHasWarning) 1 else 0)
        dest.writeString(warning)
        dest.writeString(bonusValue)
        dest.writeString(descriptionUrl)
    }

    private class BookmakerCreator : Parcelable.Creator<Bookmaker> {
        override fun createFromParcel(source: Parcel): Bookmaker {
            // The read order must mirror writeToParcel field by field, or every later value
            // shifts. The !! holds because channel is non-null and is always written as a real
            // string.
            return Bookmaker(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else Status.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<Bookmaker?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bookmaker> = BookmakerCreator()
    }
}
