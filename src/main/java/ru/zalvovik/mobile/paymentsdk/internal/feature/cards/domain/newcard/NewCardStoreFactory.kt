package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

/**
 * Key string for the new-card state. Keep it stable, since a changed string no longer matches what
 * was stored under the old one.
 */
private const val NEW_CARDS_STATE = "new_cards_state"
