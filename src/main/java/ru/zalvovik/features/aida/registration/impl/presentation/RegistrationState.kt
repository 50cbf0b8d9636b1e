/*
 * Holds the registration screen's immutable UI state, which the view model replaces through copy.
 * It starts with just the phone number, an empty email and a disabled button.
 */
package ru.zalvovik.features.aida.registration.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal data class RegistrationState(
    val phone: String,
    val email: TextFieldValue = TextFieldValue(text = ""),
    val isEnabled: Boolean = true,
    val isOfferChecked: Boolean = false,
    val errorText: String = "",
    val isError: Boolean = false,
    val buttonState: CpButtonState = CpButtonState.DISABLED,
) : UiEffect
