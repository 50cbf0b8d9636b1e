/*
 * Decodes a JSON list through ListSerializer(BigDecimalSerializer) from mixed numbers and strings,
 * and encodes one back, checking that digits and scale survive both ways.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing

import java.math.BigDecimal
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Amounts keep every digit the server sent, whether it sent a number or a string.
 */
class BigDecimalSerializerTest {

    private val serializer = ListSerializer(BigDecimalSerializer)

    @Test
    fun readsNumbersAndStringsWithoutRounding() {
        // 12345678901234567.89 has 19 significant digits, more than a double holds.
        val amounts = Json.decodeFromString(serializer, """[0.1, "150.10", 12345678901234567.89]""")

        // BigDecimal equality compares scale too, so "150.10" must decode with both decimals.
        assertEquals(listOf(BigDecimal("0.1"), BigDecimal("150.10"), BigDecimal("12345678901234567.89")), amounts)
    }

    @Test
    fun writesPlainNumbers() {
        // "1E+3" must come out as 1000, not in exponent form, and 0.30 keeps its trailing zero.
        assertEquals("[1000,0.30]", Json.encodeToString(serializer, listOf(BigDecimal("1E+3"), BigDecimal("0.30"))))
    }
}
