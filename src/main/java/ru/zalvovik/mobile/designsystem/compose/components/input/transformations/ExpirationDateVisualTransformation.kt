/*
 * Keeps at most 4 digits of the input and inserts " / " after the second digit, so "12ab25"
 * becomes raw "1225" and display "12 / 25". The display text, raw text and selection are stored in
 * the base-class state, and the field gets the raw digits. ExpirationDateOffsetMapping moves the
 * cursor across the three separator characters.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation

/**
 * [VisualTransformation] for input fields with expiration date format.
 * Input format: <XX / XX>

 * Sets Maximum length limit: [YEAR_AND_MONT_NUMBER_LENGTH]
 *
 * @see ExpirationDateOffsetMapping
 */
class ExpirationDateVisualTransformation : ZalvovikVisualTransformation() {

    override fun transform(value: TextFieldValue): TextFieldValue {
        val filteredInput = filterExpirationDateInput(value.text)

        transformedText = buildString {
            filteredInput.forEachIndexed { index, char ->
                when (index) {
                    // The separator is added as soon as the second digit exists, so the input "12"
                    // already displays as "12 / ".
                    1 -> append("$char / ")
                    else -> append(char)
                }
            }
        }
        rawText = filterExpirationDateInput(filteredInput)
        selection = value.selection
        return value.copy(text = rawText)
    }

    /**
     * Offsets 2 to 4 are shifted by 3, and display offsets 3 to 5 fall inside the separator and
     * map back to 2.
     */
    override val offsetMapping: OffsetMapping = ExpirationDateOffsetMapping()

    private fun filterExpirationDateInput(input: String): String {
        return input.filter { char -> char.isDigit() }
            .take(YEAR_AND_MONT_NUMBER_LENGTH)
    }

    private companion object {
        /**
         * A limit of 4 covers two month digits and two year digits.
         */
        const val YEAR_AND_MONT_NUMBER_LENGTH = 4
    }
}
