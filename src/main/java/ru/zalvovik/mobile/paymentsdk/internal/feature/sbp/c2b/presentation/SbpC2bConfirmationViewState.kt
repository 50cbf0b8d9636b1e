/*
 * Holds the state of the confirmation screen, which is copied with changed fields on each update;
 * announcements keeps its text even while hidden.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailViewState

internal data class SbpC2bConfirmationViewState(
    val paymentDetails: List<PaymentDetailViewState>,
    val paymentInformation: String?,
    val isLoading: Boolean,
    val showAnnouncements: Boolean,
    val announcements: String,
)
