/*
 * Checks a password against five rules: length, an uppercase letter, a lowercase letter, a digit
 * and a special character. isPasswordValid requires all of them, and each rule is also exposed on
 * its own.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

class PasswordValidator {

    fun hasMinSymbols(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    fun hasOneLatinCapitalLetter(password: String): Boolean {
        // Only ASCII A–Z counts, so Cyrillic capital letters do not satisfy this rule.
        val pattern = Regex("[A-Z]")

        return pattern.containsMatchIn(password)
    }

    fun hasOneSmallLatinLetter(password: String): Boolean {
        val pattern = Regex("[a-z]")

        return pattern.containsMatchIn(password)
    }

    fun hasOneDigit(password: String): Boolean {
        val pattern = Regex("[0-9]")

        return pattern.containsMatchIn(password)
    }

    fun hasOneSpecialCharacter(password: String): Boolean {
        // Only these ten symbols count; for example, "-" or "_" does not.
        val pattern = Regex("[!@#\$%^&*()]")

        return pattern.containsMatchIn(password)
    }

    /**
     * Evaluation stops at the first rule that fails.
     */
    fun isPasswordValid(password: String): Boolean =
        hasMinSymbols(password) &&
                hasOneLatinCapitalLetter(password) &&
                hasOneSmallLatinLetter(password) &&
                hasOneDigit(password) &&
                hasOneSpecialCharacter(password)
}

/**
 * The minimum is inclusive: 9 characters passes, 8 fails.
 */
private const val MIN_PASSWORD_LENGTH = 9
