package ru.zalvovik.mobile.common.formatter

import org.junit.Assert.assertEquals
import org.junit.Test

class CpPhoneFormatterTest {

    @Test
    fun formatsARussianNumberWithNonBreakingSpaces() {
        assertEquals("+7\u00A0(900)\u00A0123-45-67", CpPhoneFormatter.format("+7 (900) 123-45-67"))
    }

    @Test
    fun masksTheNumberFromItsEndWithTheServerMask() {
        // The backend mask "XXX****XXXX" hides the 4th to 7th digits.
        assertEquals("+7\u00A0(90•)\u00A0•••-45-67", CpPhoneFormatter.format("79001234567", "XXX****XXXX"))
        // A number the server already masked is only formatted.
        assertEquals("+7\u00A0(90*)\u00A0***-45-67", CpPhoneFormatter.format("790****4567", "XXX****XXXX"))
    }

    @Test
    fun leavesAForeignNumberAsDigitsWithAPlus() {
        assertEquals("+380441234567", CpPhoneFormatter.format("380 44 123 45 67"))
        assertEquals("", CpPhoneFormatter.format("+ ( ) -"))
    }
}
