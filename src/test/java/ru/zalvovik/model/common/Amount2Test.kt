package ru.zalvovik.model.common

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class Amount2Test {
    @Test
    fun comparesByValueButEqualsByScale() {
        assertEquals(0, Amount2(BigDecimal("1.0")).compareTo(Amount2(BigDecimal("1.00"))))
        assertNotEquals(Amount2(BigDecimal("1.0")), Amount2(BigDecimal("1.00")))
    }

    @Test(expected = IllegalArgumentException::class)
    fun differentCurrenciesDoNotCompare() {
        Amount2(BigDecimal.ONE, Currency.RUB).compareTo(Amount2(BigDecimal.ONE, Currency.TENGE))
    }

    @Test
    fun moneyMapsInRoublesWithTheCurrencyCode() {
        assertEquals(Amount2(BigDecimal("10.50")), ZalvovikMoney("10,5", "KZT").toMoney())
        assertEquals(ZalvovikMoney("10.50", "RUR"), Amount2(BigDecimal("10.50")).toZalvovikMoney())
    }
}
