/*
 * Gives the refill view state its error look: a close icon, an empty title, and a loader that
 * shows the please-wait string with an empty description. All other fields, including the bank
 * list, are copied unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState

internal object ErrorStateReducer : (SbpRefillViewState) -> SbpRefillViewState {
    override fun invoke(state: SbpRefillViewState): SbpRefillViewState {
        return state.copy(
            navigationIcon = R.drawable.cp_ic_close,
            screenTitle = R.string.cpsb_empty,
            loaderViewState = LoadingState(
                title = ResId(R.string.cpsb_please_wait),
                description = ResId(R.string.cpsb_empty)
            )
        )
    }
}
