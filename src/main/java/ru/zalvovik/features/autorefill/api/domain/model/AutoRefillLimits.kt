package ru.zalvovik.features.autorefill.api.domain.model

import ru.zalvovik.model.common.Amount2

/**
 * The amount may be absent, but both limits are always present.
 */
data class AutoRefillLimits(
    val isEnabled: Boolean,
    val amount: Amount2?,
    val minLimit: Amount2,
    val maxLimit: Amount2
)
