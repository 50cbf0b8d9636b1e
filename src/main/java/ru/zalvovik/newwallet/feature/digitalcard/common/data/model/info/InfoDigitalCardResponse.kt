/*
 * Wraps the card issue data together with the form the server sent. Gson fills cardNotIssuedForm
 * from "cardNotIssuedForm" or "cardIssueInProgressForm", and cardIssuedForm from "cardIssuedForm"
 * or any of three other form keys, so several response shapes land in these two fields. The issue
 * data is written to the parcel first, then each form after its own presence flag, and the
 * constructor reads them back in the same order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InfoDigitalCardResponse(
        @SerializedName("cardIssueData") val cardIssueData: CardIssueData,
        @SerializedName("cardNotIssuedForm", alternate = ["cardIssueInProgressForm"]) val cardNotIssuedForm: CardNotIssuedForm?,
        @SerializedName("cardIssuedForm", alternate = ["cardBlockedForm","cardClosingInProgressForm","cardCanNotBeIssuedForm"]) val cardIssuedForm: CardIssuedForm?
) : Parcelable {
        constructor(parcel: Parcel) : this(
                CardIssueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CardNotIssuedForm.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) CardIssuedForm.CREATOR.createFromParcel(parcel) else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                cardIssueData.writeToParcel(parcel, flags)
                // Each optional form is preceded by a presence flag
                if (cardNotIssuedForm == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        cardNotIssuedForm.writeToParcel(parcel, flags)
                }
                if (cardIssuedForm == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        cardIssuedForm.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<InfoDigitalCardResponse> {
                override fun createFromParcel(parcel: Parcel) = InfoDigitalCardResponse(parcel)
                override fun newArray(size: Int): Array<InfoDigitalCardResponse?> = arrayOfNulls(size)
        }
}
