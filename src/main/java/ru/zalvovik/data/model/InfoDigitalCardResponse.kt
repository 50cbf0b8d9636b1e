/*
 * Models the server response for digital card info, read by Gson or kotlinx.serialization and made
 * parcelable via @Parcelize; several card-state keys map onto one property through alternate
 * names, so whichever state form the JSON carries decides which nullable field gets filled.
 */
package ru.zalvovik.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Example: a body containing "cardBlockedForm" fills cardIssuedForm and leaves cardNotIssuedForm
 * and cardReissueInProgressForm null.
 */
@Parcelize
@Serializable
data class InfoDigitalCardResponse(
    @SerializedName("cardIssueData")
    val cardIssueData: CardIssueData,
    @SerializedName(
        value = "cardNotIssuedForm",
        alternate = [
            "cardIssueInProgressForm"
        ]
    )
    @JsonNames("cardNotIssuedForm", "cardIssueInProgressForm")
    val cardNotIssuedForm: CardNotIssuedForm? = null,
    @SerializedName(
        value = "cardIssuedForm",
        alternate = [
            "cardBlockedForm",
            "cardClosingInProgressForm",
            "cardCanNotBeIssuedForm",
            "cardNotIssuedAccountDisabledForm"
        ]
    )
    @JsonNames(
        "cardIssuedForm",
        "cardBlockedForm",
        "cardClosingInProgressForm",
        "cardCanNotBeIssuedForm",
        "cardNotIssuedAccountDisabledForm"
    )
    val cardIssuedForm: CardIssuedForm? = null,
    @SerializedName(value = "cardReissueInProgressForm")
    val cardReissueInProgressForm: CardReissueInProgressForm? = null
) : Parcelable
