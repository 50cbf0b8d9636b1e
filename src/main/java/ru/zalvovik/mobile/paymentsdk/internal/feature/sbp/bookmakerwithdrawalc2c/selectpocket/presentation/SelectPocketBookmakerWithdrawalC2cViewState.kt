/*
 * Immutable snapshot of the pocket-selection screen; the view model replaces it with copies
 * instead of changing fields.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class SelectPocketBookmakerWithdrawalC2cViewState(
    val pockets: List<SbpPocketViewState>,
    val paymentInfoViewState: PaymentInfoViewState?,
    val showAnnouncements: Boolean,
    val announcementsText: String,
)
