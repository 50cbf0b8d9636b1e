/*
 * Parcelized UI state for the captcha screen. The defaults describe an idle screen with no image
 * and empty input, and @RawValue lets Parcelize accept the TextFieldValue type.
 */
package ru.zalvovik.newwallet.feature.captchanew.presentation

import android.graphics.Bitmap

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.zalvovik.newwallet.presentation.core.BaseState

@Parcelize data class CaptchaState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,

    val captchaId: String = "",
    val captchaBitmap: Bitmap? = null,
    val captchaInput: @RawValue TextFieldValue = TextFieldValue(),
) : BaseState
