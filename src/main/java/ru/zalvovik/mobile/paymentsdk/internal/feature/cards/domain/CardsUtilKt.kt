/*
 * Chooses the process button text resource from the payment method.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

/**
 * REFILL gives cp_pay, and every other method, such as WITHDRAW, gives cp_withdraw.
 */
internal fun CardsParams.getProcessText() =
    if (summary.method == PaymentMethodResponse.REFILL) R.string.cp_pay else R.string.cp_withdraw
