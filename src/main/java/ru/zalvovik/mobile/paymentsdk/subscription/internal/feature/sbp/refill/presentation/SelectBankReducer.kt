/*
 * Checks the banks whose id matches the selected bank and unchecks all others, then returns a copy
 * of the state with the new list.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal class SelectBankReducer(
    private val selectedBank: SbpBankViewState
) : (SbpRefillViewState) -> SbpRefillViewState {
    override fun invoke(state: SbpRefillViewState): SbpRefillViewState {
        val updatedBanks = state.banks.map {
            val isSelected = selectedBank.bankId == it.bankId
            // A new view state is built only for a bank whose checked flag changes, and unchanged
            // items are reused. For example, if the first of three banks was checked and the
            // second is then selected, two entries are rebuilt.
            if (it.isChecked != isSelected) {
                SbpBankViewState(
                    isChecked = isSelected,
                    name = it.name,
                    bankId = it.bankId,
                    logoUrl = it.logoUrl,
                    webClientUrl = it.webClientUrl,
                    isDefaultBank = it.isDefaultBank,
                    isMcplatBank = it.isMcplatBank,
                    isFirst = it.isFirst,
                    isLast = it.isLast
                )
            } else {
                it
            }
        }
        return state.copy(banks = updatedBanks)
    }
}
