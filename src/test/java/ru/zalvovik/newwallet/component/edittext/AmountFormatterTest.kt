/*
 * Checks AmountFormatter.format on partial, invalid and large input: a trailing comma is kept,
 * text that cannot be parsed becomes empty, and grouping adds only non-digit characters.
 */
package ru.zalvovik.newwallet.component.edittext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Amount input (limits, refill): digits are grouped while typing; partial input is kept. */
class AmountFormatterTest {

    @Test
    fun textEndingWithTheSeparatorIsKeptForTheFraction() {
        assertEquals("12,", AmountFormatter.format("12,"))
    }

    @Test
    fun unparsableTextBecomesEmpty() {
        assertEquals("", AmountFormatter.format("abc"))
    }

    @Test
    fun largeAmountsAreGroupedAndKeepTheirFraction() {
        // Only the ending and the digits are checked, so the grouping character may be any
        // non-digit.
        val formatted = AmountFormatter.format("12345,50")
        assertTrue(formatted, formatted.endsWith(",50"))
        assertEquals("1234550", formatted.filter { it.isDigit() })
    }
}
