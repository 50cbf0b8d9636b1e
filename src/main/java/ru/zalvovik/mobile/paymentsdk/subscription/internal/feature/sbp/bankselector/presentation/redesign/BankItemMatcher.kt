/*
 * Tells the adapter-delegates list which items the bank row delegate handles, ignoring both the
 * list and the position it is given.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

/**
 * Matches every SbpBankViewState, whatever the list or position.
 */
internal class BankItemMatcher : (SbpBankViewState, List<SbpBankViewState>, Int) -> Boolean {
    override fun invoke(item: SbpBankViewState, items: List<SbpBankViewState>, position: Int): Boolean = item is SbpBankViewState
}
