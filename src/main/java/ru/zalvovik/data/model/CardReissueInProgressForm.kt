/*
 * Carries a payment-system logo URL, a card background URL and an optional nested content block,
 * read from JSON under the keys shown and passed between Android components as a Parcelable.
 * writeToParcel writes the two strings, then a 0/1 presence flag, then the nested object's own
 * fields. CREATOR reads them back in that same order, so both sides must change together.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardReissueInProgressForm(
    @SerialName("paymentSystemLogo")
    @SerializedName("paymentSystemLogo")
    val paymentSystemLogoUrl: String,
    @SerialName("cardBackground")
    @SerializedName("cardBackground")
    val cardBackgroundUrl: String,
    @SerializedName("content")
    val content: CardCanNotBeIssuedContent? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardReissueInProgressForm> =
            object : Parcelable.Creator<CardReissueInProgressForm> {
                // A null string read from the parcel becomes an empty string, because both URL
                // fields are non-null.
                override fun createFromParcel(source: Parcel): CardReissueInProgressForm {
                    return source.run {
                        CardReissueInProgressForm(
                            paymentSystemLogoUrl = readString().orEmpty(),
                            cardBackgroundUrl = readString().orEmpty(),
                            content = if (readInt() == 0) {
                                null
                            } else {
                                // With flag 1, the nested object's fields follow directly in the
                                // same parcel, so its CREATOR continues reading from the current
                                // position.
                                CardCanNotBeIssuedContent.CREATOR.createFromParcel(source)
                            }
                        )
                    }
                }

                override fun newArray(size: Int): Array<CardReissueInProgressForm?> {
                    return arrayOfNulls(size = size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentSystemLogoUrl)
        writeString(cardBackgroundUrl)
        // The flag lets the reader tell a missing block from a present one. For example, null
        // content writes only 0 after the two strings.
        if (content == null) {
            writeInt(0)
        } else {
            writeInt(1)
            content.writeToParcel(this, flags)
        }
    }
}
