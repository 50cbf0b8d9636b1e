/*
 * Serializable response holding TitleBlock contents and a cardPlanLink that may be omitted from
 * input.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.data

import kotlinx.serialization.Serializable

import ru.zalvovik.newwallet.feature.blocksrenderer.domain.TitleBlock

@Serializable
data class TariffConditionResponse(
    val contents: List<TitleBlock>,
    val cardPlanLink: String = "",
)
