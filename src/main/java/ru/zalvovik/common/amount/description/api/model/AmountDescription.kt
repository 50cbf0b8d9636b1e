package ru.zalvovik.common.amount.description.api.model

import ru.zalvovik.model.common.Amount2

/**
 * Calculated limits, fee, total and shortage as Amount2; key names which case applies.
 */
data class AmountDescription(
    val description: String,
    val minLimit: Amount2,
    val maxLimit: Amount2,
    val fee: Amount2,
    val total: Amount2,
    val customerBalanceShortage: Amount2,
    val key: AmountDescriptionKey,
)
