/*
 * Carries an amount, which may be null, and whether the user typed it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import java.math.BigDecimal

internal data class AmountChanged(
    val amount: BigDecimal?,
    val isUserInput: Boolean,
)
