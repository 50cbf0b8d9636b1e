/*
 * Bundles the inputs for one full card-data validation: the validator, the new-card state and
 * flags saying which checks run.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore

/**
 * Field values default to the state's own; callers pass the field just edited, because the state
 * they read still holds its previous value.
 */
internal data class ValidateCardData(
    val cardValidator: CardValidator,

    val state: NewCardStore.State,

    // card number data
    val number: String = state.cardNumber,

    // expiry date data
    val needExpiryDateValidation: Boolean,
    val isExpiryDateCheckNeeded: Boolean,
    val expiryMonth: String = state.cardExpiryMonth,
    val expiryYear: String = state.cardExpiryYear,

    // cvv data
    val needCvvValidation: Boolean,
    val cvv: String = state.cardCvv,

    // owner card data
    val isHolderCheckNeeded: Boolean,
    val holder: String = state.cardHolder
)
