package ru.zalvovik.newwallet.utils

/** Payment system of a bank card, as shown by its brand icon. */
enum class CardNetwork {
    VISA,
    MASTERCARD,
    MIR,
    AMERICAN_EXPRESS,
    DINERS,
    UNKNOWN,
}
