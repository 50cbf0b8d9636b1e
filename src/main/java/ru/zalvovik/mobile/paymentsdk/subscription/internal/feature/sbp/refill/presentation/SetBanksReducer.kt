/*
 * Replaces the bank list in the refill view state with the given list and sets the loader to idle.
 * This way the screen leaves its loading look in the same step that the banks appear.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.IdleStatus
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal class SetBanksReducer(
    private val banks: ArrayList<SbpBankViewState>
) : (SbpRefillViewState) -> SbpRefillViewState {
    override fun invoke(state: SbpRefillViewState): SbpRefillViewState {
        return state.copy(
            banks = banks,
            loaderViewState = IdleStatus
        )
    }
}
