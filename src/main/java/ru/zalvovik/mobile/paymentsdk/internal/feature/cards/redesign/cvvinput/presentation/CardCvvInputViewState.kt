/*
 * Immutable snapshot of what the CVV entry screen renders: optional payment info, the card,
 * entered CVV, visibility, button and loading flags, and an optional funds notice.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import androidx.annotation.DrawableRes
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * A null field means that block has no data; autorefillIcon is a drawable resource id, not a raw
 * image.
 */
internal data class CardCvvInputViewState(
    val paymentInfoViewState: PaymentInfoViewState?,
    val cardViewState: CardViewState,
    val cvv: String,
    val showCvvInput: Boolean,
    val isMainButtonEnabled: Boolean,
    val isLoading: Boolean,
    val notEnoughMoneyMessage: NotEnoughMoneyMessage?,
    @DrawableRes val autorefillIcon: Int?,
    val autorefillInfo: String?
)
