/*
 * Calls the validator's field checks directly, with no Android runtime. The digit checks must
 * accept exactly six, four or eleven digits and refuse a value one digit short or with a letter
 * among the digits. A value of spaces alone must not count as filled.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** ESIA digital-profile form job: the field checks of the form (passport code, series, SNILS). */
class EsiaDigitalProfileValidatorTest {
    private val validator = EsiaDigitalProfileValidator()

    @Test
    fun digitFieldsNeedExactlyTheirLength() {
        assertTrue(validator.matchesSixDigits("123456"))
        // Five digits, one short of six, must be refused.
        assertFalse(validator.matchesSixDigits("12345"))
        assertTrue(validator.matchesFourDigits("4510"))
        assertFalse(validator.matchesFourDigits("45a0"))
        assertTrue(validator.matchesElevenDigits("12345678901"))
    }

    @Test
    fun blankTextIsNotFilled() {
        assertFalse(validator.isFilledText("   "))
        assertTrue(validator.isFilledValue("Иван"))
    }
}
