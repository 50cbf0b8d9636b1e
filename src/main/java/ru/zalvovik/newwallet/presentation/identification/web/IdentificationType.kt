package ru.zalvovik.newwallet.presentation.identification.web

/**
 * The provider a web identification runs through; parcelled by name.
 */
enum class IdentificationType {
    ESIA,
    ESIA_SIMPLE,
    TINKOFF,
    SBER_ID,
}
