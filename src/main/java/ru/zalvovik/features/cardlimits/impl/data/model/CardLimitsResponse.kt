/*
 * Serializable card limits payload pairing a list of limit sections with one maximum balance
 * amount.
 */
package ru.zalvovik.features.cardlimits.impl.data.model

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
internal data class CardLimitsResponse(
    val sections: List<LimitSectionRemote>,
    val maxBalance: ZalvovikMoney,
)
