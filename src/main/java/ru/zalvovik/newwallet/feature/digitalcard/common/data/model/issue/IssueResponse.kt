/*
 * Gson fills the issue status and timeout from the JSON keys given in the annotations.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.issue

import com.google.gson.annotations.SerializedName
import ru.zalvovik.data.model.CardStatus

data class IssueResponse(
    @SerializedName("cardIssueStatus") val cardIssueStatus: CardStatus,
    @SerializedName("timeout") val timeout: Long
)
