package ru.zalvovik.common.validators

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalvovik.common.utils.PhoneValidator2

class EmailValidator2Test {
    @Test
    fun acceptsPlainAddresses() {
        assertTrue(EmailValidator2.isValidEmail("user.name+tag@mail.example.ru"))
    }

    @Test
    fun rejectsDotsAtTheStartOrTwiceAndShortTopLevelDomains() {
        assertFalse(EmailValidator2.isValidEmail(".user@mail.ru"))
        assertFalse(EmailValidator2.isValidEmail("us..er@mail.ru"))
        assertFalse(EmailValidator2.isValidEmail("user@mail.r"))
        assertFalse(EmailValidator2.isValidEmail("user@"))
    }

    @Test
    fun rejectsAddressesLongerThan64Characters() {
        val local = "a".repeat(56)
        assertTrue(EmailValidator2.isValidEmail("$local@mail.ru"))
        assertFalse(EmailValidator2.isValidEmail("${local}b@mail.ru"))
    }

    @Test
    fun phoneNeedsTenDigitsWhateverTheFormatting() {
        assertTrue(PhoneValidator2.isValidPhone("+7 (900) 123-45-67"))
        assertFalse(PhoneValidator2.isValidPhone("900-12-34"))
    }
}
