/*
 * Picks the main button label: the continue text for REFILL summaries, and the withdraw text for
 * every other method.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmParams

@StringRes
internal fun YmParams.getProcessText(): Int = if (summary.method == PaymentMethodResponse.REFILL) {
    R.string.cp_continue
} else {
    R.string.cp_withdraw
}
