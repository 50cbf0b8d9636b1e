package ru.zalvovik.newwallet.feature.digitalcard.main.domain.model

/**
 * The card's CVC after decryption with the device key; shown in the card details only.
 */
data class DecryptedCvc(val value: String)
