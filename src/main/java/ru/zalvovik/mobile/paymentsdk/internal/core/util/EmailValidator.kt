/*
 * Validates an email by a full match against EMAIL_PATTERN; a partial match fails.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

class EmailValidator {

    fun isEmailValid(email: String): Boolean {
        return EMAIL_PATTERN.matcher(email).matches()
    }
}
