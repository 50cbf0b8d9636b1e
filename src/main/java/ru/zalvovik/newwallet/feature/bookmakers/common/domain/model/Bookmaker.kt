/*
 * Holds one bookmaker's display and permission data, with each private field mapped from a JSON
 * key through Gson's SerializedName. It travels between Android components as a Parcel:
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, handing the nested status to the Status parcel code. Identity rests on channel alone, so
 * equals and hashCode ignore every other field.
 */
package ru.zalvovik.newwallet.feature.bookmakers.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Objects

class Bookmaker(
    @SerializedName("channel") private val channel: String? = "",
    @SerializedName("name") private val name: String? = null,
    @SerializedName("icon") private val iconUrl: String? = null,
    @SerializedName("logoUrl") private val logoUrl: String? = null,
    @SerializedName("status") private val status: Status? = null,
    @SerializedName("backgroundImageUrl") private val backgroundImageUrl: String? = null,
    @SerializedName("backgroundColour") private val backgroundColor: String? = null,
    @SerializedName("plotSecondaryColour") private val plotSecondaryColour: String? = null,
    @SerializedName("canpay") private val isPaymentAllowed: Boolean = false,
    @SerializedName("canbind") private val isBindAllowed: Boolean = false,
    @SerializedName("haswarning") private val isHasWarning: Boolean = false,
    @SerializedName("warning") private val warning: String? = null,
    @SerializedName("bonusValue") private val bonusValue: String? = null,
    @SerializedName("infoUrl") private val descriptionUrl: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two bookmakers with the same channel are equal even when their names, URLs or flags differ,
     * which keeps equals consistent with hashCode below; two null channels also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != this.javaClass) return false
        val bookmaker = other as Bookmaker
        return channel == bookmaker.channel
    }

    override fun hashCode(): Int {
        return Objects.hash(channel)
    }

    /**
     * Written out by hand because this is not a data class; it lists every field, while equals
     * compares only channel.
     */
    override fun toString(): String {
        return "Bookmaker(channel=$channel, name=$name, iconUrl=$iconUrl, logoUrl=$logoUrl, status=$status," +
            " backgroundImageUrl=$backgroundImageUrl, backgroundColor=$backgroundColor," +
            " plotSecondaryColour=$plotSecondaryColour, isPaymentAllowed=$isPaymentAllowed, isBindAllowed=" +
            "$isBindAllowed, isHasWarning=$isHasWarning, warning=$warning, bonusValue=$bonusValue," +
            " descriptionUrl=$descriptionUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(channel)
            writeString(name)
            writeString(iconUrl)
            writeString(logoUrl)
            // A presence flag comes before the nested status: 0 means null and nothing more is
            // written, while 1 means the two Status strings follow, and createFromParcel reads
            // this flag to decide whether to call Status.CREATOR.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                status.writeToParcel(parcel, flags)
            }
            writeString(backgroundImageUrl)
            writeString(backgroundColor)
            writeString(plotSecondaryColour)
            // Booleans are written as 1 or 0 ints, and the reader treats any non-zero int as true.
            writeInt(if (isPaymentAllowed) 1 else 0)
            writeInt(if (isBindAllowed) 1 else 0)
            writeInt(if (isHasWarning) 1 else 0)
            writeString(warning)
            writeString(bonusValue)
            writeString(descriptionUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<Bookmaker> {

        /**
         * Named arguments only label the values, since they are still evaluated top to bottom, so
         * the reads follow the exact order of writeToParcel; one reordered or missing read would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): Bookmaker =
            Bookmaker(
                channel = parcel.readString(),
                name = parcel.readString(),
                iconUrl = parcel.readString(),
                logoUrl = parcel.readString(),
                status =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Status.CREATOR.createFromParcel(parcel)
                },
                backgroundImageUrl = parcel.readString(),
                backgroundColor = parcel.readString(),
                plotSecondaryColour = parcel.readString(),
                isPaymentAllowed = parcel.readInt() != 0,
                isBindAllowed = parcel.readInt() != 0,
                isHasWarning = parcel.readInt() != 0,
                warning = parcel.readString(),
                bonusValue = parcel.readString(),
                descriptionUrl = parcel.readString()
            )

        override fun newArray(size: Int): Array<Bookmaker?> = arrayOfNulls(size)
    }
}
