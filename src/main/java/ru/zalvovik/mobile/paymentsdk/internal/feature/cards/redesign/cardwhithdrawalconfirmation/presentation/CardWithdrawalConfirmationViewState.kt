package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * Состояние экрана подтверждения вывода
 */
internal data class CardWithdrawalConfirmationViewState(
    val paymentInfoViewState: PaymentInfoViewState?,
    val cardNumber: String,
    val bankIconUrl: String?,
    val isLoading: Boolean,
)
