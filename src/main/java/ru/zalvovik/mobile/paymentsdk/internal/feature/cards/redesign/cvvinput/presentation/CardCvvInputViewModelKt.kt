/*
 * Builds the autorefill notice text. Without an amount, it fills the full-autorefill string with
 * the bank name. With an amount, it formats that amount with the currency symbol and fills the
 * partial-autorefill string with it and the bank name.
 */
@file:JvmName("CardCvvInputViewModelKt")

package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import android.content.res.Resources

import java.math.BigDecimal

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount

@Suppress("SameParameterValue")
internal fun getAutoRefillMessage(
    bankName: String,
    autoRefillAmount: BigDecimal?,
    resources: Resources,
    currencyChar: String,
) = if (autoRefillAmount == null) {
    resources.getString(R.string.cp_card_autorefill_info, bankName)
} else {
    resources.getString(
        R.string.cp_card_partial_autorefill_info,
        Amount(autoRefillAmount, currencyChar).format(),
        bankName
    )
}
