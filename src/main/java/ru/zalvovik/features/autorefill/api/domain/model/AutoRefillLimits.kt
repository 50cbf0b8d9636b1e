/*
 * Auto-refill settings: an enabled flag, an optional amount, and the minimum and maximum limits.
 */
package ru.zalvovik.features.autorefill.api.domain.model

import ru.zalvovik.model.common.Amount

data class AutoRefillLimits(
    val isEnabled: Boolean,
    val amount: Amount?,
    val minLimit: Amount,
    val maxLimit: Amount
)
