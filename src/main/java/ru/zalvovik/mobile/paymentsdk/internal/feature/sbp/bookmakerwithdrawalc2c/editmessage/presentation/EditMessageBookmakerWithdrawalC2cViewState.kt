/*
 * Immutable snapshot of everything the edit-message screen draws. The view model replaces it
 * through copy, and the fragment renders each snapshot in full.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class EditMessageBookmakerWithdrawalC2cViewState(
    val paymentInfoViewState: PaymentInfoViewState?,
    val pocketName: String,
    val bankName: String,
    val bankIconUrl: String?,
    val bankId: String,
    val recipientName: String,
    val recipientMessage: String,
    val recipientMessageMaxLength: Int,
    val isLoading: Boolean,
)
