/*
 * Validates a phone after stripping non-digits: the length check runs first, then the check for
 * the mobile prefix.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits

class PhoneValidator {

    fun getValidationResult(phone: String) =
        phone.onlyDigits().let { digitsOnlyPhone ->
            when {
                // Order matters: "812" is under 10 digits, so it gives TOO_SHORT_ERROR even though
                // its prefix is also wrong.
                checkPhoneTooShort(digitsOnlyPhone) -> ValidationResult.TOO_SHORT_ERROR
                checkIncorrectPhone(digitsOnlyPhone) -> ValidationResult.INCORRECT_ERROR
                else -> ValidationResult.VALID
            }
        }

    // An empty phone is not reported as incorrect
    private fun checkIncorrectPhone(phone: String) = phone.isNotEmpty() && !phone.startsWith(MOBILE_PHONE_PREFIX)

    /**
     * Only a minimum length is enforced: "79991234567" has 11 digits and passes, then fails the
     * prefix check with INCORRECT_ERROR.
     */
    private fun checkPhoneTooShort(phone: String) = phone.isBlank() || phone.length < PHONE_LENGTH

    enum class ValidationResult {
        TOO_SHORT_ERROR,
        INCORRECT_ERROR,
        VALID;

        val isValid get() = this == VALID
    }
}
