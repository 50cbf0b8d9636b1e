/*
 * Serializable auto-refill limit state: an enabled flag, an optional amount, and the allowed
 * minimum and maximum.
 */
package ru.zalvovik.features.autorefill.impl.data

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
data class AutoRefillLimitResponse(
    val isEnabled: Boolean,
    val amount: ZalvovikMoney?,
    val minLimit: ZalvovikMoney,
    val maxLimit: ZalvovikMoney
)
