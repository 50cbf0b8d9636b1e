package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.OffsetMapping

/**
 * [OffsetMapping] class for expiration date input fields.
 * Input format: <XX / XX>
 *
 * @see ExpirationDateVisualTransformation
 */
internal class ExpirationDateOffsetMapping : OffsetMapping {

    /**
     * Offsets 0 and 1 come before the separator and map unchanged.
     */
    override fun originalToTransformed(offset: Int): Int {
        return when (offset) {
            2 -> offset + 3 // после 2 цифр добавляем " / " (3 символа)
            3 -> offset + 3 // после 3 цифр добавляем " / " (3 символа)
            4 -> offset + 3 // после 4 цифр добавляем " / " (3 символа)
            else -> offset
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return when (offset) {
            // Positions inside " / " and just after it all map back to 2, the end of the first
            // pair. Offsets 6 and 7 map to 3 and 4.
            3, 4, 5 -> 2
            6 -> offset - 3
            7 -> offset - 3
            else -> offset
        }
    }
}
