/*
 * Describes the card shown in the blocked or closing form: logo and background URLs, holder,
 * masked number and a content block. Gson fills the private fields, and the class travels as a
 * Parcelable. Its parcel layout is four strings followed by the content's own layout, and
 * createFromParcel must read them back in exactly that order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardBlockedOrClosingForm(
    @SerializedName("paymentSystemLogo") private val paymentSystemLogoUrl: String,
    @SerializedName("cardHolder") private val cardholder: String,
    @SerializedName("cardMask") private val cardMask: String,
    @SerializedName("cardBackground") private val cardBackgroundUrl: String,
    @SerializedName("content") private val content: CardCanNotBeIssuedContent,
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
            // Content is required, so it is written inline with no null marker; the reader hands
            // the same parcel to the content CREATOR right after the fourth string.
            content.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardBlockedOrClosingForm> =
            object : Parcelable.Creator<CardBlockedOrClosingForm> {
                override fun createFromParcel(parcel: Parcel): CardBlockedOrClosingForm {
                    return CardBlockedOrClosingForm(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        CardCanNotBeIssuedContent.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CardBlockedOrClosingForm?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
