/*
 * Holds the immutable screen state; the view model replaces it with copies and never mutates it in
 * place.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class TransitPurchaseWithdrawalViewState(
    val paymentInfoViewState: PaymentInfoViewState?,
    val isLoading: Boolean,
    val showAnnouncements: Boolean,
    val announcementsText: String
)
