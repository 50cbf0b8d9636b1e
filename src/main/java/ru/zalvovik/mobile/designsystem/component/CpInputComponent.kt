package ru.zalvovik.mobile.designsystem.component

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private const val AMOUNT_MAX_DECIMAL_DIGITS_COUNT = 2
private const val AMOUNT_THOUSANDS_SEPARATOR = '\u2009'
private const val SBP_MESSAGE_MAX_LINES_COUNT = 4

private val MAX_AMOUNT: BigDecimal = BigDecimal.valueOf(1_000_000L)
private val AMOUNT_DECIMAL_FORMAT_SYMBOLS = DecimalFormatSymbols(Locale.forLanguageTag("ru")).apply {
    decimalSeparator = ','
    groupingSeparator = AMOUNT_THOUSANDS_SEPARATOR
}
/**
 * Groups by three with up to two decimals: 1234.5 gives "1 234,5" with a thin-space separator.
 */
private val AMOUNT_FORMAT = DecimalFormat("#,###,##0.##", AMOUNT_DECIMAL_FORMAT_SYMBOLS)

/**
 * Commas become dots and all else but digits and dots is dropped: "1 234,56" gives "1234.56".
 */
private fun String.asBigDecimalString(): String {
    val chars = replace(',', '.')
    return buildString {
        chars.forEach { char -> if (char.isDigit() || char == '.') append(char) }
    }
}
