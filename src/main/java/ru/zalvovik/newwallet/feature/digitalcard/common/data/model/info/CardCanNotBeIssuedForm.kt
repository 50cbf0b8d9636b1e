/*
 * Carries the data for the card-cannot-be-issued form, a payment logo URL and a content block. It
 * is read from JSON through Gson field names and moved between components as a Parcelable.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardCanNotBeIssuedForm(
    @SerializedName("paymentSystemLogo") private val paymentSystemLogoUrl: String,
    @SerializedName("content") private val content: CardCanNotBeIssuedContent,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(paymentSystemLogoUrl)
            // The logo string comes first and the content follows inline without a null marker,
            // matching the order createFromParcel reads them.
            content.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardCanNotBeIssuedForm> =
            object : Parcelable.Creator<CardCanNotBeIssuedForm> {
                override fun createFromParcel(parcel: Parcel): CardCanNotBeIssuedForm {
                    return CardCanNotBeIssuedForm(
                        parcel.readString()!!,
                        CardCanNotBeIssuedContent.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CardCanNotBeIssuedForm?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
