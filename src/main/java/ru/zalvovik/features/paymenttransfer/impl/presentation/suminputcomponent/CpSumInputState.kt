/*
 * Immutable UI state for an amount input, pairing the editable text and cursor with a BigDecimal
 * amount, a description, error and enabled flags, the action button's title and state, and amount
 * suggestion chips.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation.suminputcomponent

import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

/**
 * Defaults give an empty, enabled, error-free field with a zero amount, a disabled button with an
 * empty title and no suggestions; as a data class it is changed by copying with new values.
 */
data class CpSumInputState(
    val textFieldValue: TextFieldValue = TextFieldValue(),
    val value: BigDecimal = BigDecimal.ZERO,
    val description: String = "",
    val isError: Boolean = false,
    val isEnabled: Boolean = true,
    val buttonTitle: String = "",
    val buttonState: CpButtonState = CpButtonState.DISABLED,
    val suggestions: List<AmountSuggestionChipState> = persistentListOf()
)
