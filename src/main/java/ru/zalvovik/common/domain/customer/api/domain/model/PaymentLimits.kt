/*
 * Daily and monthly payment limits, each kept as an Amount.
 */
package ru.zalvovik.common.domain.customer.api.domain.model

import ru.zalvovik.model.common.Amount

data class PaymentLimits(
    val dayLimit: Amount,
    val monthLimit: Amount,
)
