/*
 * Feeds single keystrokes through FractionalNumberMaxLengthFilter and compares what it returns; an
 * empty result means the keystroke is dropped.
 */
package ru.zalvovik.mobile.designsystem.component

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Amount input: at most two decimals, at most 1 000 000, and "." typed as the Russian ",".
 */
@RunWith(RobolectricTestRunner::class)
class FractionalNumberMaxLengthFilterTest {

    private val filter = FractionalNumberMaxLengthFilter()

    /**
     * Simulates typing at the end: the whole typed text replaces the empty range just after the
     * current value.
     */
    private fun type(current: String, typed: String): String =
        filter.filter(typed, 0, typed.length, SpannedString(current), current.length, current.length).toString()

    @Test
    fun acceptsDigitsAndTurnsADotIntoAComma() {
        assertEquals("5", type("12", "5"))
        assertEquals(",", type("12", "."))
        assertEquals("7", type("12,5", "7"))
    }

    @Test
    fun rejectsAThirdDecimalAnAmountOverTheMaximumAndNonNumbers() {
        assertEquals("", type("12,57", "1"))
        assertEquals("", type("1000000", "1"))
        // A second decimal separator is refused, just like a third decimal digit.
        assertEquals("", type("12,5", ","))
    }
}
