/*
 * Immutable view state for the SBP pull-out screen: a loader state, an announcements flag, and
 * display-ready strings for balance, recipient, amount, commission and currency.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState

internal data class SbpPullOutViewState(
    val loaderViewState: LoaderViewState,
    val showAnnouncements: Boolean,
    val announcements: String,
    val accountBalance: String,
    val recipientPhone: String,
    val recipientName: String,
    val recipientBank: String,
    val amount: String,
    val commission: String,
    val currencyChar: String,
)
