package ru.zalvovik.newwallet.utils

/** Length of the app PIN (the passcode screens show five dots). */
const val PIN_LENGTH = 5

/**
 * Keeps what can stand in a PIN: digits only, at most [PIN_LENGTH] of them.
 */
fun String.formatPin(): String = filter(Char::isDigit).take(PIN_LENGTH)
