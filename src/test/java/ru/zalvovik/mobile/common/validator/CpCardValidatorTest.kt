/*
 * Checks the card-number validator by its Boolean result on Luhn-valid numbers, a wrong check
 * digit, a short number and a spaced number.
 */
package ru.zalvovik.mobile.common.validator

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CpCardValidatorTest {

    @Test
    fun acceptsLuhnValidNumbersOf16To19Digits() {
        assertTrue(CpCardValidator.validateCardNumber("4111111111111111"))
        assertTrue(CpCardValidator.validateCardNumber("2200000000000004"))
    }

    @Test
    fun rejectsWrongChecksumLengthAndNonDigits() {
        // This differs from the first valid number only in its check digit, so the Luhn sum
        // becomes 31 instead of 30.
        assertFalse(CpCardValidator.validateCardNumber("4111111111111112"))
        assertFalse(CpCardValidator.validateCardNumber("411111111111"))
        assertFalse(CpCardValidator.validateCardNumber("4111 1111 1111 1111"))
    }
}
