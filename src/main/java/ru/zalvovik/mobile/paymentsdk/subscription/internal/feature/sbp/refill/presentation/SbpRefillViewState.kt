/*
 * Immutable snapshot that ViewStateRenderer draws: toolbar icon and title resource ids, the bank
 * list whose emptiness switches the layout, and loader status.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.CustomViewState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal data class SbpRefillViewState(
    val navigationIcon: Int,
    val screenTitle: Int,
    val banks: List<SbpBankViewState>,
    val loaderViewState: CustomViewState,
)
