/*
 * Describes a card that has not been issued yet, for Gson to fill from JSON and for Android to
 * pass between components as a Parcelable. Gson accepts "offer" as well as "issueDescription" for
 * the description. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and hands the benefit list and the description to their own parcel code.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardNotIssuedForm(
        @SerializedName("paymentSystemLogo") val paymentSystemLogoUrl: String,
        @SerializedName("cardHolder") val cardholder: String?,
        @SerializedName("benefits") val benefits: List<BenefitIssue>,
        @SerializedName("issueDescription", alternate = ["offer"]) val issueDescription: IssueDescription,
        @SerializedName("cardBackground") val cardBackgroundUrl: String,
        @SerializedName("showBanner") val isShowBanner: Boolean,
        @SerializedName("canBeIssued") val canBeIssued: Boolean
) : Parcelable {
        /**
         * Non-null string fields that come back null from the parcel fall back to "", while
         * cardholder keeps its null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString(),
                mutableListOf<BenefitIssue>().apply {
                        // The count written first sets how many benefits are read, so a count of 0
                        // gives an empty list.
                        repeat(parcel.readInt()) {
                                add(BenefitIssue.CREATOR.createFromParcel(parcel))
                        }
                },
                IssueDescription(parcel),
                parcel.readString() ?: "",
                parcel.readInt()!=0,
                parcel.readInt()!=0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(paymentSystemLogoUrl)
                parcel.writeString(cardholder)
                parcel.writeInt(benefits.size)
                benefits.forEach { it.writeToParcel(parcel, flags) }
                issueDescription.writeToParcel(parcel, flags)
                parcel.writeString(cardBackgroundUrl)
                // Booleans travel as ints: true is written as 1 and turns back into true through
                // the constructor's != 0 check.
                parcel.writeInt(if (isShowBanner) 1 else 0)
                parcel.writeInt(if (canBeIssued) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CardNotIssuedForm> {
                override fun createFromParcel(parcel: Parcel) = CardNotIssuedForm(parcel)
                override fun newArray(size: Int): Array<CardNotIssuedForm?> = arrayOfNulls(size)
        }
}
