/*
 * Immutable captcha screen state; defaults describe an idle empty screen, and captchaInput keeps
 * text together with its selection.
 */
package ru.zalvovik.features.captcha.impl.presentation

import android.graphics.Bitmap
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.core.ui.presentation.UiState

internal data class CaptchaState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val captchaId: String = "",
    val captchaBitmap: Bitmap? = null,
    val captchaInput: TextFieldValue = TextFieldValue(),
) : UiState
