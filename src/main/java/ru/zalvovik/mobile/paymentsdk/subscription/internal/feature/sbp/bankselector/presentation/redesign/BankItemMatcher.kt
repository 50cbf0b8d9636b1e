package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState2

/**
 * Matches every SbpBankViewState2, whatever the list or position.
 */
internal class BankItemMatcher : (item: Any, items: MutableList<out Any?>, position: Int) -> Boolean {
    override fun invoke(item: Any, items: MutableList<out Any?>, position: Int): Boolean = item is SbpBankViewState2
}
