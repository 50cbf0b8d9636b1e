/*
 * Immutable snapshot of the change-email screen; the defaults give an empty email, no error and a
 * disabled save button, and TextFieldValue keeps the cursor and selection together with the text.
 */
package ru.zalvovik.features.changeemail.impl.presentation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

@Immutable
data class ChangeEmailState(
    val email: TextFieldValue = TextFieldValue(""),
    val isEnabled: Boolean = true,
    val isError: Boolean = false,
    val buttonState: CpButtonState = CpButtonState.DISABLED
) : UiEffect
