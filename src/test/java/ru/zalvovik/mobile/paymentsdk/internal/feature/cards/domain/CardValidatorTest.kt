/*
 * isValid fills a card form that passes by default, and each test changes one field or one flag.
 * Month is fixed at "12" and the year is relative to now, so the expiry date stays in the future
 * or the past on its own.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import android.app.Application
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * New card job: the pay button is enabled only when CardValidator accepts the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardValidatorTest {

    private val validator = CardValidator()
    /**
     * Two-digit year in Moscow time: in 2025 nextYear is "26" and lastYear is "24".
     */
    private val nextYear = ((Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).get(Calendar.YEAR) + 1) % 100).toString()
    private val lastYear = ((Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).get(Calendar.YEAR) - 1) % 100).toString()

    private fun isValid(
        number: String = "4111111111111111",
        year: String = nextYear,
        checkExpiry: Boolean = true,
        needCvv: Boolean = true,
        cvv: String = "123",
        needHolder: Boolean = true,
        holder: String = "IVAN IVANOV",
    ) = validator.isCardValid(
        number = number,
        month = "12",
        year = year,
        needDateValidation = true,
        isExpiryDateCheckNeeded = checkExpiry,
        needCvvValidation = needCvv,
        cvv = cvv,
        isHolderCheckNeeded = needHolder,
        holder = holder,
    )

    @Test
    fun aCompleteCardWithAFullCardholderNameIsAccepted() {
        assertTrue(isValid())
    }

    @Test
    fun eachBadFieldBlocksTheForm() {
        // This number differs from the default only in its last digit, which breaks its Luhn
        // checksum.
        assertFalse(isValid(number = "4111111111111112"))
        // December of last year has already passed.
        assertFalse(isValid(year = lastYear))
        // A CVV of two digits is one short of the default's three.
        assertFalse(isValid(cvv = "12"))
        // The default holder is two words; a single name is refused.
        assertFalse(isValid(holder = "IVAN"))
    }

    @Test
    fun fieldsThatAreNotShownAreNotChecked() {
        // With each flag off, the value that failed above is accepted, so that field goes
        // unchecked.
        assertTrue(isValid(year = lastYear, checkExpiry = false))
        assertTrue(isValid(needCvv = false, cvv = ""))
        assertTrue(isValid(needHolder = false, holder = ""))
    }
}
