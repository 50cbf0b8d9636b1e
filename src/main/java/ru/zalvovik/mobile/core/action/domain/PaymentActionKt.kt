/*
 * Holds the default base URL and number patterns that PaymentAction uses when parsing params, plus
 * a check for final action types.
 */
@file:JvmName("PaymentActionKt")

package ru.zalvovik.mobile.core.action.domain

internal const val DEFAULT_HTML_BASE_URL = "https://pay.payments.example"
internal val INT_REGEX = "^-?\\d+\$".toRegex()
/**
 * Needs a decimal point, so "5" parses as Long via INT_REGEX while "5.0" parses as Double.
 */
internal val DOUBLE_REGEX = "^-?\\d+\\.\\d+(?:E-?\\d+)?\$".toRegex()

/**
 * True for SUCCESS, FAIL or UNKNOWN.
 */
fun PaymentAction.isTerminal(): Boolean {
    return this.actionType in listOf(
        ActionType.SUCCESS,
        ActionType.FAIL,
        ActionType.UNKNOWN,
    )
}
