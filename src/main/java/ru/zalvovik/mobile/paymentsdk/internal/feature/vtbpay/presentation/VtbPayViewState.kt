/*
 * Immutable state of the payment screen, which the view model replaces with copies.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * Closing the announcement clears only showAnnouncements, never hasAnnouncements.
 */
internal data class VtbPayViewState(
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcementsText: String,
    val paymentInfoViewState: PaymentInfoViewState?,
    val loaderViewState: LoaderViewState
)
