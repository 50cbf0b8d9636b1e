package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

/**
 * Digits per group when a card number is split into chunks.
 */
private const val CARD_NUMBER_CHUNK_SIZE = 4
