/*
 * Strips every non-digit, keeps at most 19 digits and builds a display string with a space after
 * the 4th, 8th and 12th digit. For example, "1234abc5678" becomes raw "12345678" and display "1234
 * 5678". The display text, raw text and selection are stored in the base-class state, and the
 * field receives the raw digits. CardNumberOffsetMapping maps cursor positions across the inserted
 * spaces.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation

/**
 * [VisualTransformation] for input fields with card number format.
 * Input format: <XXXX XXXX XXXX XXXX>

 * Sets Maximum length limit: [MAX_CARD_NUMBER_LENGTH]
 *
 * @see CardNumberOffsetMapping
 */
class CardNumberVisualTransformation : ZalvovikVisualTransformation() {

    override fun transform(value: TextFieldValue): TextFieldValue {
        val filteredInput = filterCardNumberInput(value.text)

        transformedText = buildString {
            filteredInput.forEachIndexed { index, char ->
                when (index) {
                    // Indexes 3, 7 and 11 are the last digits of the first three groups. A
                    // trailing space is added only when a digit follows them, so "12345" shows as
                    // "1234 5".
                    3, 7, 11 -> append("$char ")
                    else -> append(char)
                }
            }
        }
        // Filtering a string that is already filtered returns it unchanged.
        rawText = filterCardNumberInput(filteredInput)
        selection = value.selection
        return value.copy(text = rawText)
    }

    /**
     * This mapping assumes spaces after digits 4, 8 and 12, which matches the display built in
     * transform.
     */
    override val offsetMapping: OffsetMapping = CardNumberOffsetMapping()

    private fun filterCardNumberInput(input: String): String {
        return input.filter { char -> char.isDigit() }
            .take(MAX_CARD_NUMBER_LENGTH)
    }

    private companion object {
        const val MAX_CARD_NUMBER_LENGTH = 19
    }
}
