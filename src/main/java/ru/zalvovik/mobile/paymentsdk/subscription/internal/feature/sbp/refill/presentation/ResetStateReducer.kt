package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.IdleStatus

/**
 * Sets the loader to idle and leaves the banks, title and icon unchanged.
 */
internal object ResetStateReducer : (SbpRefillViewState) -> SbpRefillViewState {
    override fun invoke(state: SbpRefillViewState): SbpRefillViewState {
        return state.copy(loaderViewState = IdleStatus)
    }
}
