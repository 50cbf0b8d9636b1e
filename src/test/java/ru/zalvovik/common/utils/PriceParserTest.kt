/*
 * Checks how PriceParser reads grouped and localized amounts and how it falls back to zero on null
 * or unreadable text, along with the BigDecimal and phone-masking helpers next to it.
 */
package ru.zalvovik.common.utils

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PriceParserTest {
    @Test
    fun separatorsAndThinSpaces() {
        // The last separator is read as the decimal point and the result has two places, so
        // 1,234.567 gives 1234.56: the third digit is cut off, not rounded up.
        assertEquals(BigDecimal("1234.56"), PriceParser.parsePrice("1,234.567"))
        assertEquals(BigDecimal("1234.50"), PriceParser.parsePrice("1.234,5"))
        assertEquals(BigDecimal("12.50"), PriceParser.parsePrice("12,50"))
        assertEquals(BigDecimal("1000.00"), PriceParser.parsePrice("1\u2009000"))
    }

    @Test
    fun unreadableTextAndNullGiveZero() {
        assertEquals(BigDecimal.ZERO, PriceParser.parsePrice(null))
        assertEquals(BigDecimal.ZERO, PriceParser.parsePrice("abc"))
        // parseLooseDecimal keeps the scale it reads, so 12,5 gives 12.5, not 12.50.
        assertEquals(BigDecimal("12.5"), PriceParser.parseLooseDecimal("12,5 ₽"))
    }

    @Test
    fun zeroAndPositiveIgnoreScale() {
        // These compare by value, so 0.00 counts as zero even though it does not equal
        // BigDecimal.ZERO.
        assertTrue(BigDecimal("0.00").isZero())
        assertTrue(BigDecimal("0.01").isPositive())
        assertEquals("+790••••4567", "+79001234567".maskPhone())
    }
}
