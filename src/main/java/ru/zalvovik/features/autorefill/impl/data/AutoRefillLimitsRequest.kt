/*
 * Serializable request that turns the auto-refill limit on or off, with amount defaulting to null.
 */
package ru.zalvovik.features.autorefill.impl.data

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
data class AutoRefillLimitsRequest(
    val isEnabled: Boolean,
    val amount: ZalvovikMoney? = null,
)
