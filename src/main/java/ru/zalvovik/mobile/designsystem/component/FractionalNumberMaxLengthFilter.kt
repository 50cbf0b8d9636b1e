package ru.zalvovik.mobile.designsystem.component

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for fractional numbers
 * Limits the number of digits after decimal separator to be no more than two
 * Limits the number to be less than or equal to the specified MAX_AMOUNT
 * It also allows user to enter any length number as long as the resulting number does not
 * exceed the maximum permitted value
 *
 * Uses AMOUNT_DECIMAL_FORMAT_SYMBOLS.decimalSeparator as a decimal separator,
 * an entered "." is replaced with it
 */
internal class FractionalNumberMaxLengthFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Builds the text as it would look after this edit, so the checks see the whole value. For
        // example, dest "12,5" plus "7" at the end gives "12,57".
        val resultingInput = dest.replaceRange(dstart, dend, source.subSequence(start, end).toString()).toString()

        val enteredNumber = resultingInput.asBigDecimalString().toBigDecimalOrNull()
        // With no separator this is "", so whole numbers pass the two-digit check.
        val fractionalPart = resultingInput.substringAfter(AMOUNT_DECIMAL_FORMAT_SYMBOLS.decimalSeparator, "")
        return when {
            // Returning "" rejects the edit and leaves dest unchanged.
            enteredNumber == null -> ""
            fractionalPart.length > 2 -> ""
            enteredNumber > MAX_AMOUNT -> ""
            else -> if (source == ".") AMOUNT_DECIMAL_FORMAT_SYMBOLS.decimalSeparator.toString() else source // Accept input
        }
    }
}
