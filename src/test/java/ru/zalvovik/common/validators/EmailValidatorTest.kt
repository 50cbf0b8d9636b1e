/*
 * Checks EmailValidator's rules on leading and doubled dots, top-level domain length and overall
 * length, and checks that PhoneValidator counts digits whatever the punctuation.
 */
package ru.zalvovik.common.validators

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalvovik.common.utils.PhoneValidator

class EmailValidatorTest {
    @Test
    fun acceptsPlainAddresses() {
        assertTrue(EmailValidator.isValidEmail("user.name+tag@mail.example.ru"))
    }

    @Test
    fun rejectsDotsAtTheStartOrTwiceAndShortTopLevelDomains() {
        assertFalse(EmailValidator.isValidEmail(".user@mail.ru"))
        assertFalse(EmailValidator.isValidEmail("us..er@mail.ru"))
        assertFalse(EmailValidator.isValidEmail("user@mail.r"))
        assertFalse(EmailValidator.isValidEmail("user@"))
    }

    @Test
    fun rejectsAddressesLongerThan64Characters() {
        // The 56 letters plus the 8 characters of @mail.ru make 64 in all, which is still
        // accepted; one more letter makes 65 and is rejected.
        val local = "a".repeat(56)
        assertTrue(EmailValidator.isValidEmail("$local@mail.ru"))
        assertFalse(EmailValidator.isValidEmail("${local}b@mail.ru"))
    }

    @Test
    fun phoneNeedsTenDigitsWhateverTheFormatting() {
        assertTrue(PhoneValidator.isValidPhone("+7 (900) 123-45-67"))
        // This number has only seven digits, against eleven in the accepted number above.
        assertFalse(PhoneValidator.isValidPhone("900-12-34"))
    }
}
