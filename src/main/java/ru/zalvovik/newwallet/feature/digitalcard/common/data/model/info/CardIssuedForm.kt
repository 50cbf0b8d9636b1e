/*
 * Carries the issued card's display data and state, with every property defaulting to null or
 * false. Its parcel layout marks optional parts with ints: four nullable strings, a 0/1 flag
 * followed by the content when present, the PIN flag as 1 or 0, and a 0/1 flag followed by the
 * blocking code name when present.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.data.model.BlockReason as BlockingCode

data class CardIssuedForm(
    @SerializedName("paymentSystemLogo") val paymentSystemLogoUrl: String? = null,
    @SerializedName("cardHolder") val cardholder: String? = null,
    @SerializedName("cardMask") val cardMask: String? = null,
    @SerializedName("cardBackground") val cardBackgroundUrl: String? = null,
    @SerializedName("content") val content: CardCanNotBeIssuedContent? = null,
    @SerializedName("isPinSet") val isPinSet: Boolean = false,
    @SerializedName("blockingCode") val blockingCode: BlockingCode? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(paymentSystemLogoUrl)
            writeString(cardholder)
            writeString(cardMask)
            writeString(cardBackgroundUrl)
            // Strings can be written as null directly, but the nested content and the enum need a
            // marker so the reader knows whether their data follows.
            if (content == null) {
                writeInt(0)
            } else {
                writeInt(1)
                content.writeToParcel(this, flags)
            }
            writeInt(if (isPinSet) 1 else 0)
            if (blockingCode == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeString(blockingCode.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardIssuedForm> = object : Parcelable.Creator<CardIssuedForm> {
            override fun createFromParcel(parcel: Parcel): CardIssuedForm {
                // Arguments are evaluated left to right, so each read lines up with the write
                // order; for no content, PIN set and no blocking code, the reader sees 0, 1, 0
                // after the strings.
                return CardIssuedForm(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CardCanNotBeIssuedContent.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else BlockingCode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CardIssuedForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
