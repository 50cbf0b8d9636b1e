/*
 * Pairs a payment system logo URL with CardCanNotBeIssuedContent and parcels both in sequence: the
 * URL string first, then the content's fields, read back in that same order.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardCanNotBeIssuedForm(
    @SerializedName(value = "paymentSystemLogo") private val paymentSystemLogoUrl: String,
    @SerializedName(value = "content") private val content: CardCanNotBeIssuedContent,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardCanNotBeIssuedForm> = object :Parcelable.Creator<CardCanNotBeIssuedForm> {
            override fun createFromParcel(parcel: Parcel): CardCanNotBeIssuedForm {
                // A null string read from the parcel becomes an empty URL, because the property is
                // non-null.
                return CardCanNotBeIssuedForm(
                    paymentSystemLogoUrl = parcel.readString() ?: "",
                    content = CardCanNotBeIssuedContent.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(i: Int): Array<CardCanNotBeIssuedForm?> = arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(paymentSystemLogoUrl)
        // The content's fields follow the URL with no class name written, so createFromParcel
        // reads them through CardCanNotBeIssuedContent.CREATOR directly.
        content.writeToParcel(parcel, i)
    }
}
