/*
 * Builds the message text for a bank click by adding the bank's name, which loadBanksSuspend takes
 * from displayName.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal class BankClickMessage(private val bank: SbpBankViewState) : () -> String {
    override fun invoke(): String = "onBankClick ${bank.name}"
}
