package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

private const val DECIMAL_SYMBOL = ','

/**
 * Precreated number format instance with:
 * - Space as grouping separator (1 000)
 * - Comma as decimal separator (1,00)
 */
private val formatter = DecimalFormat().apply {
    // All other symbols come from the default locale; only the grouping and decimal separators are
    // fixed here.
    decimalFormatSymbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = DECIMAL_SYMBOL
    }
    isGroupingUsed = true
    groupingSize = 3
}

/**
 * Formats numeric string with thousands separator and decimal comma.
 *
 * @param amount Input numeric string (e.g. "1234567.89")
 * @return Formatted string (e.g. "1 234 567,89")
 *
 * @throws NumberFormatException If input is not a valid number
 */
internal fun formatAmount(amount: String): String {
    // BigDecimal keeps long digit strings exact. Anything other than a plain number throws
    // NumberFormatException.
    return formatter.format(BigDecimal(amount))
}
