/*
 * Chooses the confirm-button text resource from the payment method.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams

/**
 * REFILL payments map to R.string.cp_confirm; every other method maps to R.string.cp_withdraw.
 */
internal fun WalletParams.getProcessText(): Int =
    if (paymentScenarioInfo.paymentSummary.method == PaymentMethodResponse.REFILL) {
        R.string.cp_confirm
    } else {
        R.string.cp_withdraw
    }
