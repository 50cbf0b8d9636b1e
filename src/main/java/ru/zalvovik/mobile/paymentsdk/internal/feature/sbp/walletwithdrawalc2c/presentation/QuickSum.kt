/*
 * Quick-sum chips for the amount screen: Set replaces the amount, and Increase adds to it. Each
 * chip decides whether it fits within a balance and returns a copy with a new isEnabled, leaving
 * itself unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import java.math.BigDecimal

sealed class QuickSum {
    abstract fun canBeAppliedOnBalance(currentSum: BigDecimal, balance: BigDecimal): Boolean
    abstract val text: String
    abstract val isEnabled: Boolean
    abstract fun copyWithIsEnabled(isEnabled: Boolean): QuickSum

    data class Set(
        val sum: BigDecimal,
        override val text: String,
        override val isEnabled: Boolean = true
    ) : QuickSum() {

        /**
         * Ignores the current sum, so a Set of 1000 fits a balance of 1000 but not one of 999.
         */
        override fun canBeAppliedOnBalance(currentSum: BigDecimal, balance: BigDecimal) =
            sum <= balance

        override fun copyWithIsEnabled(isEnabled: Boolean) = copy(isEnabled = isEnabled)
    }

    data class Increase(
        val increase: BigDecimal,
        override val text: String,
        override val isEnabled: Boolean = true
    ) : QuickSum() {

        /**
         * With a current sum of 800 and a balance of 1200, +200 fits (1000) but +500 does not
         * (1300).
         */
        override fun canBeAppliedOnBalance(currentSum: BigDecimal, balance: BigDecimal) =
            currentSum + increase <= balance

        override fun copyWithIsEnabled(isEnabled: Boolean) = copy(isEnabled = isEnabled)
    }
}
