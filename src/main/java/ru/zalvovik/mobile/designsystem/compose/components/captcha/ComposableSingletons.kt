/*
 * Holds four composable lambdas, each rendering CpCaptchaComponent in one state: empty, filled,
 * filled and disabled, or filled with an error. Each keeps its own TextFieldValue in remembered
 * state and writes edits back through onValueChange, so typed text shows up. The previews call
 * these inside ZalvovikTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.captcha

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("ktlint")
internal object ComposableSingletons {
    val enabledContent: @Composable () -> Unit = {
        var captchaInput by remember {
            // remember keeps the value across recompositions; without it, every recomposition
            // would reset the field and drop typed text.
            mutableStateOf(TextFieldValue())
        }
        CpCaptchaComponent(
            value = captchaInput,
            onValueChange = { captchaInput = it },
        )
    }

    val enabledFilledContent: @Composable () -> Unit = {
        var captchaInput by remember {
            mutableStateOf(TextFieldValue("captcha"))
        }
        CpCaptchaComponent(
            value = captchaInput,
            onValueChange = { captchaInput = it },
        )
    }

    val disabledFilledContent: @Composable () -> Unit = {
        var captchaInput by remember {
            mutableStateOf(TextFieldValue("captcha"))
        }
        CpCaptchaComponent(
            value = captchaInput,
            onValueChange = { captchaInput = it },
            enabled = false,
        )
    }

    /**
     * Pairs preset text with isError = true, so the error styling is shown over existing input.
     */
    val errorFilledContent: @Composable () -> Unit = {
        var captchaInput by remember {
            mutableStateOf(TextFieldValue("captcha"))
        }
        CpCaptchaComponent(
            value = captchaInput,
            onValueChange = { captchaInput = it },
            isError = true,
        )
    }
}
