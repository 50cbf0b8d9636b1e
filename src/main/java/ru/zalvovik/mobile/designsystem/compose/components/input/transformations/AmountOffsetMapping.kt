/*
 * Maps cursor offsets between original and transformed amount text, returning the same
 * constructor-given position whatever offset is passed.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.OffsetMapping

class AmountOffsetMapping(
    private val transformedToOriginal: Int,
    private val originalToTransformed: Int,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = originalToTransformed

    override fun transformedToOriginal(offset: Int): Int =
        transformedToOriginal
}
