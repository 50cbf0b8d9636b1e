package ru.zalvovik.common.domain.customer.api.domain.model

import ru.zalvovik.model.common.Amount2

/**
 * The daily and monthly limits are separate values and are not checked against each other.
 */
data class PaymentLimits(
    val dayLimit: Amount2,
    val monthLimit: Amount2,
)
