/*
 * Immutable state for a screen that picks a pocket during an SBP refill, combining payment
 * details, pocket items, loading state, announcements and an optional expiry.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * Being a data class, any copy with a changed field makes a new, distinct value; announcement
 * presence and visibility are separate flags.
 */
internal data class SbpRefillSelectPocketViewState(
    val paymentInfoViewState: PaymentInfoViewState?,
    val pockets: List<SbpRefillPocketItem>,
    val loaderViewState: LoaderViewState,
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcements: String,
    val paymentExpiresAt: Long?,
)
