/*
 * Pins down Amount's value rules and its mapping to and from ZalvovikMoney: compareTo ignores
 * scale while equals does not, amounts in different currencies refuse to compare, and the mapping
 * must produce the exact scale that equals needs.
 */
package ru.zalvovik.model.common

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AmountTest {
    @Test
    fun comparesByValueButEqualsByScale() {
        assertEquals(0, Amount(BigDecimal("1.0")).compareTo(Amount(BigDecimal("1.00"))))
        assertNotEquals(Amount(BigDecimal("1.0")), Amount(BigDecimal("1.00")))
    }

    @Test(expected = IllegalArgumentException::class)
    fun differentCurrenciesDoNotCompare() {
        Amount(BigDecimal.ONE, Currency.RUB).compareTo(Amount(BigDecimal.ONE, Currency.TENGE))
    }

    @Test
    fun moneyMapsInRoublesWithTheCurrencyCode() {
        // The text "10,5" must become exactly 10.50, so the comma is read as the decimal point and
        // the scale is set to two; the KZT code still gives the single-argument Amount, and the
        // reverse mapping gives RUR.
        assertEquals(Amount(BigDecimal("10.50")), ZalvovikMoney("10,5", "KZT").toMoney())
        assertEquals(ZalvovikMoney("10.50", "RUR"), Amount(BigDecimal("10.50")).toZalvovikMoney())
    }
}
