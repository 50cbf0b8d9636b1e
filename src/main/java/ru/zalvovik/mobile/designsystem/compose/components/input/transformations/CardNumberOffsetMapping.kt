package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.OffsetMapping

/**
 * [OffsetMapping] class for card number input fields.
 * Input format: <XXXX XXXX XXXX XXXX>
 *
 * @see CardNumberVisualTransformation
 */
internal class CardNumberOffsetMapping : OffsetMapping {

    /**
     * One space follows each of the 4th, 8th and 12th digits, so raw offset 8 becomes 10.
     */
    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset >= 12 -> offset + 3
            offset >= 8 -> offset + 2
            offset >= 4 -> offset + 1
            else -> offset
        }
    }

    /**
     * Offset 4 sits before the first space and stays 4, while offsets 5 to 9 each lose one.
     */
    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset >= 15 -> offset - 3
            offset >= 10 -> offset - 2
            offset >= 5 -> offset - 1
            else -> offset
        }
    }
}
