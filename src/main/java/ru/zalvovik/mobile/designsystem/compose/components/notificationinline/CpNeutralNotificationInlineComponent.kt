package ru.zalvovik.mobile.designsystem.compose.components.notificationinline

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.compose.resources.stringResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpOk
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineType

/**
 * Neutral variant for plain text: fixes the type to NEUTRAL and passes every other argument
 * through unchanged; isDisabled makes both buttons disabled. Both the close button and the action
 * button are requested by default, with no-op callbacks. The default button label is read through
 * stringResource during composition, so it follows the current locale.
 */
@Composable
fun CpNeutralNotificationInlineComponent(
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showCloseButton: Boolean = true,
    isCompact: Boolean = false,
    buttonText: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = { },
    showButton: Boolean = true,
    isDisabled: Boolean = false,
    onCloseClick: () -> Unit = { },
) = CpNotificationInlineComponent(
    type = CpNotificationInlineType.NEUTRAL,
    text = text,
    modifier = modifier,
    title = subtitle,
    showClose = showCloseButton,
    actionText = buttonText,
    onAction = onButtonClick,
    showAction = showButton,
    onClose = onCloseClick,
    enabled = !isDisabled,
)

/**
 * Same as the String overload but takes styled text. Keep its defaults in step with that overload.
 */
@Composable
fun CpNeutralNotificationInlineComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showCloseButton: Boolean = true,
    isCompact: Boolean = false,
    buttonText: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = { },
    showButton: Boolean = true,
    isDisabled: Boolean = false,
    onCloseClick: () -> Unit = { },
) = CpNotificationInlineComponent(
    type = CpNotificationInlineType.NEUTRAL,
    text = text,
    modifier = modifier,
    title = subtitle,
    showClose = showCloseButton,
    actionText = buttonText,
    onAction = onButtonClick,
    showAction = showButton,
    onClose = onCloseClick,
    enabled = !isDisabled,
)
