/*
 * Immutable state for an amount text field, carrying a default label and an extra hint alongside
 * the current label.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.common.utils.PriceParser

internal data class AmountInputState(
    val isError: Boolean = false,
    val enabled: Boolean = true,
    val text: TextFieldValue = TextFieldValue(),
    val label: String = "",
    val defaultLabel: String = "",
    val placeholderText: String = "",
    val additionalHintText: String = "",
) {
    /**
     * Beyond being non-empty and error-free, the text's price as parsed by PriceParser must not be
     * zero.
     */
    fun isFilledWithoutError() = text.text.isNotEmpty() && isError.not() && PriceParser.isZero(PriceParser.parsePrice(text.text)).not()
}
