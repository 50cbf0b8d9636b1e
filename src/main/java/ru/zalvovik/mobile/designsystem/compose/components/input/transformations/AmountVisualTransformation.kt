package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation

/**
 * Represents a visual transformation for monetary amounts with customizable formatting.
 *
 * @property maxIntegerDigits Maximum allowed integer digits
 * @property suffix Suffix to append after the amount (e.g. "₽")
 * @property suffixSpanStyle Style for the suffix component
 */
class AmountVisualTransformation(
    private val maxIntegerDigits: Int = 9,
    private val suffix: String = " ₽",
    private val suffixSpanStyle: SpanStyle = SpanStyle(color = Color.LightGray),
) : ZalvovikVisualTransformation() {

    /**
     * The field keeps only the filtered text. Grouping spaces and the suffix exist only in
     * transformedText, which filter later displays.
     */
    override fun transform(value: TextFieldValue): TextFieldValue {
        val filteredInput = filterInput(value.text)
        transformedText = formatText(filteredInput)
        rawText = filteredInput
        selection = value.selection
        return value.copy(text = rawText)
    }

    /**
     * Filters and validates input text according to monetary format rules.
     *
     * **Processing steps:**
     * 1. Remove all spaces
     * 2. Keep only digits, commas and dots
     * 3. Reject empty or starting with comma/dot input
     * 4. Split into integer and decimal parts
     * 5. Apply integer and decimal length limits
     * 6. Normalize decimal separator to comma
     *
     * @param input Raw input string
     * @return Cleaned and validated string in format: "123" or "123,45"
     */
    private fun filterInput(input: String): String {
        val clean = input.replace(" ", "")
            .filter { char -> char.isDigit() || char == DECIMAL_SYMBOL || char == '.' }

        // Input that starts with a separator is dropped entirely, so intPart below is never empty.
        if (clean.isEmpty() || clean.startsWith(DECIMAL_SYMBOL) || clean.startsWith('.')) {
            return ""
        }

        // If any dot is present, the split is on dots. So "1,2.3" gives integer "12" and decimal
        // "3", and parts after the second are discarded.
        val (intPart, decimalPart) = getIntAndDecimalPair(clean)

        val processedInt = filterIntegerPart(integer = intPart)
        // ограничиваем длину дробной части
        val processedDecimal = decimalPart.take(MAX_DECIMAL_DIGITS)

        return buildString {
            append(processedInt)
            // A separator is kept even with no decimals, so "12," stays "12," until the next digit
            // is typed.
            if (decimalPart.isNotEmpty() || clean.contains('.') || clean.contains(',')) {
                append(DECIMAL_SYMBOL)
                append(processedDecimal)
            }
        }
    }


    @Suppress("ReturnCount")
    private fun filterIntegerPart(integer: String): String {
        // A leading zero collapses the whole integer to "0", so "05" and "007" both become "0".
        if (integer.startsWith("0") && integer.length > 1) return "0"
        // With the default limit of 9, "1234567890" becomes "123456789".
        if (integer.length > maxIntegerDigits) return integer.take(maxIntegerDigits)
        return integer
    }

    /**
     * Formats text by adding amount value formatting and suffix.
     *
     * @param filtered Filtered string input from method [filterInput] (e.g. "1234,56")
     * @return Formatted string (e.g. "1 234,56 ₽")
     */
    private fun formatText(filtered: String): String {
        if (filtered.isEmpty()) return ""

        val (integerPart, decimalPart) = filtered.split(DECIMAL_SYMBOL).let { parts ->
            parts[0] to (parts.getOrNull(1) ?: "")
        }

        val formattedInt = if (integerPart == "0" || integerPart.isBlank()) {
            integerPart
        } else {
            // For example, "1234567" becomes "1 234 567".
            formatAmount(integerPart)
        }

        return buildString {
            append(formattedInt)
            // A trailing comma with no decimals still shows, so "12," becomes "12, ₽".
            if (decimalPart.isNotEmpty() || filtered.contains(DECIMAL_SYMBOL)) {
                append(DECIMAL_SYMBOL)
                append(decimalPart)
            }
            append(suffix)
        }
    }

    /**
     * Applies suffix styling to formatted amount using span formatting.
     *
     * @param formattedText Text to be annotated
     * @return Annotated string with styled suffix
     */
    private fun getAnnotatedString(formattedText: String): AnnotatedString {
        return buildAnnotatedString {
            append(formattedText)
            if (formattedText.endsWith(suffix)) {
                val spanStart = formattedText.length - suffix.length
                addStyle(suffixSpanStyle, spanStart, formattedText.length)
            }
        }
    }

    /**
     * Creates custom offset mapping for cursor position management.
     *
     * Creates bidirectional position mapping between original and formatted text,
     * accounting for added formatting characters
     *
     * @param original Original unformatted text
     * @param formatted Formatted text with separators and suffix
     * @return Configured [OffsetMapping] instance
     */
    private fun createOffsetMapping(original: String, formatted: String) =
        object : OffsetMapping {
            // Counts only digits and commas in the formatted text, skipping grouping spaces and
            // the suffix. For "1234" shown as "1 234 ₽", offset 2 maps to 3. This relies on the
            // suffix containing no digit or comma.
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0 || original.isEmpty()) return 0

                var originalCount = 0
                formatted.forEachIndexed { index, char ->
                    if (isOriginalCharacter(char)) originalCount++
                    if (originalCount == offset) return index + 1
                }

                // Reached only when offset exceeds the counted characters. An offset equal to the
                // raw length has already returned a position before the suffix.
                return formatted.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 0 || formatted.isEmpty()) return 0

                var count = 0
                // For "1 234 ₽", offset 3 covers "1 2" and maps back to 2.
                formatted.take(offset).forEach { char ->
                    if (isOriginalCharacter(char)) count++
                }

                return count
            }
        }

    private fun isOriginalCharacter(char: Char): Boolean {
        return char.isDigit() || char == DECIMAL_SYMBOL
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // If filter is called with non-empty text before any transform, this fills the cached
        // state from that text.
        if (text.isNotEmpty() && rawText.isEmpty()) transform(TextFieldValue(text = text.text))
        // Shows the text from the last transform rather than text itself, so transform must run
        // for each new value first. Empty text shows nothing, not even the suffix.
        val annotated = if (text.isNotEmpty()) getAnnotatedString(transformedText) else text
        return TransformedText(annotated, createOffsetMapping(rawText, transformedText))
    }

    private fun getIntAndDecimalPair(clean: String): Pair<String, String> {
        val parts = clean.splitNumber()
        val intPart = parts[0].filter { char -> char.isDigit() }
        val decimalPart = parts.getOrNull(1)?.filter { char -> char.isDigit() } ?: ""
        return intPart to decimalPart
    }

    private fun String.splitNumber(): List<String> {
        return when {
            this.contains('.') -> this.split('.')
            this.contains(',') -> this.split(',')
            else -> listOf(this)
        }
    }

    companion object {
        private const val DECIMAL_SYMBOL = ','
        private const val MAX_DECIMAL_DIGITS = 2
    }
}
