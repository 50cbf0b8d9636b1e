/*
 * Immutable welcome screen state: a loading flag, the phone input starting with "+7", the button
 * state (disabled at first), and a nested CaptchaState.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal data class WelcomeState(
    val isLoading: Boolean = false,
    val phoneValue: TextFieldValue = TextFieldValue("+7", TextRange(3)),
    val buttonState: CpButtonState = CpButtonState.DISABLED,
    val captchaState: CaptchaState = CaptchaState()
) : UiEffect
