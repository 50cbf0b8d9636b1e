/*
 * Immutable display and validation state for an account text field.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue

internal data class AccountInputState(
    val isError: Boolean = false,
    val enabled: Boolean = true,
    val text: TextFieldValue = TextFieldValue(),
    val label: String = "",
    val placeholderText: String = ""
) {
    /**
     * Complete means non-empty text with no error flag set.
     */
    fun isFilledWithoutError() = text.text.isNotEmpty() && isError.not()
}
