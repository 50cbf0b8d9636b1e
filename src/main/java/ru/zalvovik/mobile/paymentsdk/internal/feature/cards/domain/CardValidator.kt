/*
 * Validates card input fields (date, number, CVV and holder name) as independent checks and
 * combines them in isCardValid. Caller flags there can skip the date, CVV and holder checks but
 * never the number check. String date input is parsed and range-checked before it reaches the
 * integer overload, which asks isCardExpired for the expiry comparison.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import android.text.TextUtils
import ru.zalvovik.mobile.common.validator.CpCardValidator
import java.util.Calendar
import java.util.TimeZone

private const val MONTHS_IN_YEAR = 12

internal class CardValidator {

    /**
     * Each thread keeps and reuses its own Calendar, so concurrent calls from different threads
     * never share the mutable instance.
     */
    private val calendarThreadLocal = ThreadLocal<Calendar?>()

    fun isDateValid(
        month: String,
        year: String,
        isExpiryDateCheckNeeded: Boolean = true
    ): Boolean {
        if (month.isEmpty() || year.isEmpty()) {
            return false
        }
        val monthInt = month.toInt()

        if (monthInt < 1 || monthInt > MONTHS_IN_YEAR) {
            return false
        }

        val yearInt = year.toIntOrNull() ?: return false
        return isDateValid(monthInt, yearInt, isExpiryDateCheckNeeded)
    }

    fun isDateValid(
        month: Int,
        year: Int,
        isExpiryDateCheckNeeded: Boolean = true
    ): Boolean {
        return when {
            month > MONTHS_IN_YEAR -> false
            isExpiryDateCheckNeeded && isCardExpired(month, year) -> false
            else -> true
        }
    }

    /**
     * Checks only the combined length, e.g. "05" and "27" give 4, so neither the digits nor the
     * split between month and year are checked here.
     */
    fun isDateFilled(month: String, year: String) = month.length + year.length == 4

    fun isNumberValid(number: String): Boolean {
        return CpCardValidator.validateCardNumber(number)
    }

    @Suppress("MagicNumber")
    fun isNumberLengthValid(number: String) = number.length == 16

    fun isCvvValid(cvv: String): Boolean {
        return (cvv.length in 3..4) && TextUtils.isDigitsOnly(cvv)
    }

    fun isHolderValid(holder: String): Boolean {
        // Matches the whole string: two runs of uppercase Latin letters separated by exactly one
        // space, so "AB CD" passes but "Ab Cd" or a three-word name does not.
        return Regex("[A-Z]+ [A-Z]+").matches(holder)
    }

    fun isCardValid(
        number: String,
        month: String,
        year: String,
        needDateValidation: Boolean,
        isExpiryDateCheckNeeded: Boolean,
        needCvvValidation: Boolean,
        cvv: String,
        isHolderCheckNeeded: Boolean,
        holder: String,
    ): Boolean {
        val dateIsValid = !needDateValidation || isDateValid(
            month = month,
            year = year,
            isExpiryDateCheckNeeded = isExpiryDateCheckNeeded,
        )
        // When a flag disables a check, that part counts as valid, so only enabled checks and the
        // number can fail the result.
        val cvvIsValid = !needCvvValidation || isCvvValid(cvv)
        val holderIsValid = !isHolderCheckNeeded || isHolderValid(holder)
        return isNumberValid(number = number) && dateIsValid && cvvIsValid && holderIsValid
    }

    /**
     * Compares the expiry month and two-digit year with the current date in Moscow time.
     */
    fun isCardExpired(
        expireMonth: Int,
        expireYear: Int,
    ): Boolean {
        var calendar = calendarThreadLocal.get()
        if (calendar == null) {
            calendar = Calendar.getInstance()
            calendarThreadLocal.set(calendar)
        }

        // Clearing drops fields left from an earlier call on this thread before the current time
        // is loaded into the reused instance.
        calendar.clear()
        calendar.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        calendar.timeInMillis = System.currentTimeMillis()

        // Only the last two digits of the year are compared, to match a two-digit expiry year.
        // With current year 30 and month 6, an expiry of 5/30 is expired, while 6/30 stays valid
        // through its month.
        val currentYear = calendar.get(Calendar.YEAR) % 100
        if (currentYear > expireYear) return true
        if (currentYear == expireYear) {
            val currentMonth = calendar.get(Calendar.MONTH) + 1
            if (currentMonth > expireMonth) return true
        }
        return false
    }
}
