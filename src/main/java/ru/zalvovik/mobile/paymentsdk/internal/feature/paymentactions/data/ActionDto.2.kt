package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data

private const val DEFAULT_HTML_BASE_URL = "https://pay.example"

/**
 * Optional leading minus only; a plus sign, spaces or a decimal point make it fail.
 */
internal val INT_REGEX = Regex("^-?\\d+$")

/**
 * Needs digits on both sides of the point, so "1." and ".5" fail; the exponent accepts only an
 * uppercase E with no plus sign.
 */
internal val DOUBLE_REGEX = Regex("^-?\\d+\\.\\d+(?:E-?\\d+)?$")
