/*
 * Two overloads draw a danger-typed inline notice, one taking plain String text and one taking
 * styled AnnotatedString text. Both hand the work to CpNotificationInlineComponent with the type
 * fixed to DANGER, passing isClosable as showClose and isLoading as showProgress. Both also make
 * the caller's modifier clickable with onAction.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.compose.resources.stringResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpOk
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineType

/**
 * Danger-styled inline notification for plain text. It fixes the type to DANGER and passes every
 * other argument unchanged to the base component; a touch on the notice calls onAction. The
 * closeDescription default is resolved from the cp_ok string resource during composition.
 */
@Composable
public fun CpDangerNotificationInlineComponent(
    text: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    isClosable: Boolean = true,
    isLoading: Boolean = false,
    closeDescription: String = stringResource(Res.string.cpOk),
    onClose: () -> Unit = { },
    showBorder: Boolean = true,
    isSticky: Boolean = false,
    onAction: () -> Unit = { },
) {
    // onAction goes to the base component twice: once as the click handler added to the end of the
    // caller's modifier chain, and once as the base's own onAction parameter.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.DANGER,
        text = text,
        modifier = modifier.clickable(onClick = onAction),
        title = title,
        showClose = isClosable,
        showProgress = isLoading,
        onClose = onClose,
        closeDescription = closeDescription,
        onAction = onAction,
    )
}

/**
 * Overload for AnnotatedString text, so styled spans reach the base component; its defaults match
 * the String version.
 */
@Composable
public fun CpDangerNotificationInlineComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    title: String? = null,
    isClosable: Boolean = true,
    isLoading: Boolean = false,
    closeDescription: String = stringResource(Res.string.cpOk),
    onClose: () -> Unit = { },
    showBorder: Boolean = true,
    isSticky: Boolean = false,
    onAction: () -> Unit = { },
) {
    // Same argument mapping as the String overload; keep both in step when changing either.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.DANGER,
        text = text,
        modifier = modifier.clickable(onClick = onAction),
        title = title,
        showClose = isClosable,
        showProgress = isLoading,
        onClose = onClose,
        closeDescription = closeDescription,
        onAction = onAction,
    )
}
