@file:JvmName("AmountFormatKt")

package ru.zalvovik.design.buffer.components

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * Formatting helpers for amounts like 100 000 000,00
 */

/**
 * Format symbols for displaying decimal numbers for Russian locale. A thin space (U+2009)
 * replaces the locale's own grouping separator, which gives 100 000 000,00.
 */
val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.forLanguageTag("ru")).apply {
    decimalSeparator = ','
    groupingSeparator = '\u2009'
}

/**
 * Decimal format for displaying decimal numbers with max scale 2, for Russian locale. Digits are
 * grouped in threes, with at most two fraction digits and trailing zeros dropped: 1234567.5
 * formats as 1 234 567,5 and 10 as 10. Extra digits round half-even, so 0.125 gives 0,12.
 */
val decimalFormat: DecimalFormat = DecimalFormat("#,###,##0.##", decimalFormatSymbols)

val million: BigDecimal = BigDecimal.valueOf(1_000_000)

/**
 * @see extractDigits
 */
fun String.cleanNumber(): String = extractDigits(this)

/**
 * Заменяет запятые точками и оставляет во введенной строке только цифры и точки
 *
 * @param input исходная строка
 * @return строка, состоящая только из цифр и точек
 */
fun extractDigits(input: String): String {
    // Commas become dots first so that a comma decimal survives the filter: "1 000,50" gives
    // "1000.50". Every separator is kept, so "1.000,5" gives "1.000.5".
    return input.replace(',', '.').filter { it.isDigit() || it == '.' }
}
