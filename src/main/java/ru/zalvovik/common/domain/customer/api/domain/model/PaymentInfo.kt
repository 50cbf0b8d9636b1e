/*
 * Payment side of a customer: balance, limits and permission flags.
 */
package ru.zalvovik.common.domain.customer.api.domain.model

import ru.zalvovik.model.common.Amount

data class PaymentInfo(
    val balance: Amount,
    val limits: PaymentLimits,
    val arePaymentsAllowed: Boolean,
    val isPaymentBindingBlocked: Boolean,
)
