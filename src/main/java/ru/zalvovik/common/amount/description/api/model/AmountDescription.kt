package ru.zalvovik.common.amount.description.api.model

import ru.zalvovik.model.common.Amount

/**
 * Calculated limits, fee, total and shortage as Amount; key names which case applies.
 */
data class AmountDescription(
    val description: String,
    val minLimit: Amount,
    val maxLimit: Amount,
    val fee: Amount,
    val total: Amount,
    val customerBalanceShortage: Amount,
    val key: AmountDescriptionKey,
)
