/*
 * Builds Material 3 alert dialogs in the app theme, with a fixed test tag on each part.
 * defaultAlertDialog turns its nullable title, message and negative text into optional slot
 * lambdas and hands them to basicAlertDialog. basicAlertDialog wraps AlertDialog with theme
 * colours and exposes test tags as resource ids. Both buttons go through alertDialogButton, which
 * picks their tags from DialogButtonType and their ripple and text colours from the enabled flag.
 */
@file:JvmName("DefaultAlertDialogKt")

package ru.zalvovik.core.ui.compose.dialog

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.ExperimentalComposeUiApi
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * The two kinds of alert button; they differ only in test tags.
 */
enum class DialogButtonType {
    /**
     * Chooses the tag pair in alertDialogButton: alertPositiveButton and alertPositiveButtonText,
     * or the Negative versions.
     */
    POSITIVE,
    NEGATIVE,
}

/**
 * Alert with a title, a message, a positive button and an optional negative button. Without a
 * negative text no negative button is shown; the dismiss request defaults to a no-op.
 */
@Composable
fun defaultAlertDialog(
    title: String? = null,
    message: String? = null,
    positiveButtonText: String = "positiveButtonText",
    negativeButtonText: String? = null,
    onPositiveClick: () -> Unit = {},
    positiveButtonEnabled: Boolean = false,
    onNegativeClick: (() -> Unit)? = null,
    negativeButtonEnabled: Boolean = false,
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = DialogProperties(),
) {
    // A null title or message gives a null slot, so AlertDialog leaves that area out. The confirm
    // button is always shown, labelled "positiveButtonText" unless the caller passes a label. A
    // negative button with a null onNegativeClick is still shown, but clicking it does nothing.
    // Both enabled flags default to false.
    basicAlertDialog(
        title = title?.let { { alertTitle(it) } },
        text = message?.let { { alertMessage(it) } },
        confirmButton = { positiveButton(positiveButtonText, onPositiveClick, positiveButtonEnabled) },
        dismissButton = negativeButtonText?.let { { negativeButton(it, onNegativeClick, negativeButtonEnabled) } },
        onDismissRequest = onDismissRequest,
        properties = properties,
    )
}

@Composable
fun alertTitle(text: String) {
    Text(text = text, modifier = Modifier.testTag("alertTitle"))
}

@Composable
fun alertMessage(text: String) {
    Text(text = text, modifier = Modifier.testTag("alertMessage"))
}

@Composable
fun positiveButton(text: String, onClick: (() -> Unit)?, enabled: Boolean) {
    alertDialogButton(DialogButtonType.POSITIVE, text, onClick, enabled)
}

@Composable
fun negativeButton(text: String, onClick: (() -> Unit)?, enabled: Boolean) {
    alertDialogButton(DialogButtonType.NEGATIVE, text, onClick, enabled)
}

/**
 * A text button whose ripple and text take the primary colour when enabled; a null click does
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun alertDialogButton(type: DialogButtonType, text: String, onClick: (() -> Unit)?, enabled: Boolean) {
    val appTheme = ThemeLocals.current
    // A disabled button gets the secondary colour for its ripple but the tertiary colour for its
    // text.
    val rippleColor = if (enabled) appTheme.primaryColor else appTheme.secondaryColor
    // The ripple setting covers only the TextButton inside this block. It uses alpha 0.1 for every
    // ripple state.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(rippleColor, RippleAlpha(0.1f, 0.1f, 0.1f, 0.1f)),
    ) {
        val buttonTag = when (type) {
            DialogButtonType.POSITIVE -> "alertPositiveButton"
            DialogButtonType.NEGATIVE -> "alertNegativeButton"
        }
        // The enabled flag is not passed to TextButton, so it changes only colours. Even a
        // "disabled" button still runs onClick when tapped.
        TextButton(onClick = { onClick?.invoke() }, modifier = Modifier.testTag(buttonTag)) {
            val textTag = when (type) {
                DialogButtonType.POSITIVE -> "alertPositiveButtonText"
                DialogButtonType.NEGATIVE -> "alertNegativeButtonText"
            }
            Text(
                text = text,
                modifier = Modifier.testTag(textTag),
                color = if (enabled) appTheme.primaryColor else appTheme.tertiaryColor,
            )
        }
    }
}

/**
 * Material alert in the theme's colours, tagged "alert", with test tags exposed as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun basicAlertDialog(
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit = {},
    containerColor: Color = ThemeLocals.current.containerColor,
    titleColor: Color = ThemeLocals.current.titleColor,
    textColor: Color = ThemeLocals.current.textColor,
    properties: DialogProperties = DialogProperties(),
) {
    // The caller's modifier comes first. The semantics flag lets UI Automator find the tags,
    // "alert" and those on the inner parts, as resource ids. The colour defaults are read from
    // ThemeLocals when this function is called.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier.semantics { testTagsAsResourceId = true }.testTag("alert"),
        dismissButton = dismissButton,
        title = title,
        text = text,
        containerColor = containerColor,
        titleContentColor = titleColor,
        textContentColor = textColor,
        properties = properties,
    )
}
