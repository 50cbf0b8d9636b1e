/*
 * Maps cursor positions between the raw +7XXXXXXXXXX text and its bracketed display by adding the
 * count of separators inserted before each digit group.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.OffsetMapping

/**
 * [OffsetMapping] class for phone number input fields.
 * Input format: <+7XXXXXXXXXX>, shown as <+7 (XXX) XXX-XX-XX>
 *
 * @see PhoneNumberVisualTransformation
 */
internal class PhoneNumberOffsetMapping : OffsetMapping {

    /**
     * Original 2, the first digit after +7, maps to 4, past "+7 (". Original 6 maps to 10.
     */
    override fun originalToTransformed(offset: Int): Int = when {
        offset <= 1 -> offset
        offset <= 5 -> offset + 2
        offset <= 8 -> offset + 4
        offset <= 10 -> offset + 5
        else -> offset + 6
    }

    /**
     * A position inside a separator snaps to a group edge; for example, 3 (on the bracket) maps to
     * 2.
     */
    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 1 -> offset
        offset <= 4 -> 2
        offset <= 7 -> offset - 2
        offset <= 9 -> 5
        offset <= 12 -> offset - 4
        offset == 13 -> 8
        offset <= 15 -> offset - 5
        offset == 16 -> 10
        else -> offset - 6
    }
}
