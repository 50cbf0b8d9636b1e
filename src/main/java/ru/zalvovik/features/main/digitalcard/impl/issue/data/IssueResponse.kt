/*
 * Serializable response body holding a card issue status and a Long timeout.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue.data

import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.CardStatus as CardIssueStatus

@Serializable
internal data class IssueResponse(
    val cardIssueStatus: CardIssueStatus,
    val timeout: Long
)
