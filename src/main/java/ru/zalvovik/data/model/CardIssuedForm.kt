/*
 * Holds the display data for an issued card, with JSON keys bound for both Gson and
 * kotlinx.serialization, and moves it between Android components as a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a parcel carries no field names, only a sequence of values.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardIssuedForm(
    @SerializedName("paymentSystemLogo")
    @SerialName("paymentSystemLogo")
    val paymentSystemLogoUrl: String? = null,

    @SerializedName("cardHolder")
    @SerialName("cardHolder")
    val cardholder: String? = null,

    @SerializedName("cardMask")
    val cardMask: String? = null,

    @SerializedName("cardBackground")
    @SerialName("cardBackground")
    val cardBackgroundUrl: String? = null,

    @SerializedName("content")
    val content: CardCanNotBeIssuedContent? = null,

    @SerializedName("isPinSet")
    val isPinSet: Boolean = false,

    @SerializedName("blockingCode")
    val blockingCode: BlockReason? = null,

    @SerializedName("reissueDescription")
    val reissueDescription: CardCanNotBeIssuedContent? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable nested value is preceded by an int flag, 0 for null and 1 for present, so the
     * reader knows whether a payload follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(paymentSystemLogoUrl)
            writeString(cardholder)
            writeString(cardMask)
            writeString(cardBackgroundUrl)
            // For example, a null content writes only 0, and the reader then skips straight to the
            // isPinSet int.
            if (content == null) writeInt(0) else {
                writeInt(1)
                content.writeToParcel(dest, flags)
            }
            // Stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isPinSet) 1 else 0)
            if (blockingCode == null) writeInt(0) else {
                writeInt(1)
                // Stored by enum name, so renaming a BlockReason constant makes
                // BlockReason.valueOf throw when reading an older parcel.
                writeString(blockingCode.name)
            }
            if (reissueDescription == null) writeInt(0) else {
                writeInt(1)
                reissueDescription.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardIssuedForm> = object : Parcelable.Creator<CardIssuedForm> {
            // Reads mirror the write order exactly, so any new field must be added at the same
            // position in both methods.
            override fun createFromParcel(parcel: Parcel): CardIssuedForm {
                return CardIssuedForm(
                    paymentSystemLogoUrl = parcel.readString(),
                    cardholder = parcel.readString(),
                    cardMask = parcel.readString(),
                    cardBackgroundUrl = parcel.readString(),
                    content = if (parcel.readInt() == 0) null else CardCanNotBeIssuedContent.CREATOR.createFromParcel(parcel),
                    isPinSet = parcel.readInt() != 0,
                    blockingCode = if (parcel.readInt() == 0) null else BlockReason.valueOf(parcel.readString()!!),
                    reissueDescription = if (parcel.readInt() == 0) null else CardCanNotBeIssuedContent.CREATOR.createFromParcel(
                        parcel
                    ),
                )
            }

            // Used by Parcel when unpacking arrays of this type, and returns only empty slots.
            override fun newArray(size: Int): Array<CardIssuedForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
