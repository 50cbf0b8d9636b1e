/*
 * Immutable snapshot of the new-card form screen, holding the entered card fields as raw strings,
 * visibility flags for optional inputs and blocks, string-resource ids for field errors, and the
 * main button's title, enabled state and loading flag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * Expiration month and year are kept as text but must parse as integers by the time the main
 * button is handled.
 */
internal data class NewCardViewState(
    val toolbarTitle: Int,
    val paymentInfoViewState: PaymentInfoViewState?,
    val cardNumber: String,
    val bankIcon: BankIcon,
    val showCardExpirationInput: Boolean,
    val expirationMonth: String,
    val expirationYear: String,
    val showCvvInput: Boolean,
    val cardCvv: String,
    val cardHolder: String,
    val showCardHolderInput: Boolean,
    val isSaveCardChecked: Boolean,
    val showSaveCardBlock: Boolean,
    @StringRes val cardNumberError: Int,
    @StringRes val cardExpirationDateError: Int,
    val showExpirationDateWarning: Boolean,
    @StringRes val cardCvvError: Int,
    @StringRes val cardHolderError: Int,
    @StringRes val mainButtonTitle: Int,
    val isMainButtonEnabled: Boolean,
    val isLoading: Boolean,
)
