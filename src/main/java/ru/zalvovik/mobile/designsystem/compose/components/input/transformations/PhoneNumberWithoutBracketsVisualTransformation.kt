/*
 * Uses the bracketed phone transformation, then removes the brackets from its output, and supplies
 * an offset mapping for the shorter separators. transform lets the superclass build the text first
 * and then rewrites transformedText, so this mapping must match the bracket-free layout.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Phone number input like [PhoneNumberVisualTransformation], shown without brackets:
 * <+7 XXX XXX-XX-XX>.
 */
public class PhoneNumberWithoutBracketsVisualTransformation : PhoneNumberVisualTransformation() {

    override val offsetMapping: OffsetMapping = object : OffsetMapping {
        // Each group adds one separator fewer than the bracketed mapping; for example, original 2
        // maps to 3, past "+7 ".
        override fun originalToTransformed(offset: Int): Int = when {
            offset <= 1 -> offset
            offset <= 5 -> offset + 1
            offset <= 8 -> offset + 2
            offset <= 10 -> offset + 3
            else -> offset + 4
        }

        // Transformed 2, the space, and 3, the first digit, both map back to 2.
        override fun transformedToOriginal(offset: Int): Int = when {
            offset <= 1 -> offset
            offset <= 3 -> 2
            offset <= 6 -> offset - 1
            offset <= 10 -> offset - 2
            offset <= 13 -> offset - 3
            else -> offset - 4
        }
    }

    override fun transform(previousInput: TextFieldValue): TextFieldValue {
        val result = super.transform(previousInput)
        // Rewrites the text the superclass just built; the returned value is passed back
        // unchanged.
        transformedText = transformedText.replace(" (", " ").replace(") ", " ")
        return result
    }
}
