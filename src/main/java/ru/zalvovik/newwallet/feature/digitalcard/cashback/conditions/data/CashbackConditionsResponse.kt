/*
 * Serializable cashback conditions response with an info link, a title and title blocks read from
 * the JSON key "content".
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.TitleBlock

@Serializable
data class CashbackConditionsResponse(
    val cashbackInfoLink: String,
    val title: String,
    @SerialName("content")
    val contents: List<TitleBlock>
)
