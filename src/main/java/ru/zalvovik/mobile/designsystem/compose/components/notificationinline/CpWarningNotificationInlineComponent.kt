package ru.zalvovik.mobile.designsystem.compose.components.notificationinline

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import org.jetbrains.compose.resources.stringResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpOk
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineType

/**
 * Предупреждающая информационная плашка.
 *
 * @param text текст сообщения.
 * @param modifier [Modifier] для компонента.
 * @param title заголовок.
 * @param isIconVisible признак видимости иконки.
 * @param isBoldText признак жирного начертания текста.
 * @param buttonText текст на кнопке.
 * @param onButtonClick действие при нажатии на кнопку.
 * @param isButtonVisible признак видимости кнопки.
 * @param isDismissible признак видимости кнопки закрытия.
 * @param onDismiss действие при нажатии на кнопку закрытия.
 */
@Composable
fun CpWarningNotificationInlineComponent(
    text: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    isIconVisible: Boolean = true,
    isBoldText: Boolean = false,
    buttonText: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = {},
    isButtonVisible: Boolean = true,
    isDismissible: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    // Only the type is fixed here, as WARNING; isBoldText sets the whole text in bold, and every
    // other argument goes through unchanged.
    // The default buttonText is looked up with stringResource during composition whenever the
    // caller omits it, even if isButtonVisible is false.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.WARNING,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = if (isBoldText) FontWeight.Bold else null)) { append(text) }
        },
        modifier = modifier,
        title = title,
        showIcon = isIconVisible,
        actionText = buttonText,
        onAction = onButtonClick,
        showAction = isButtonVisible,
        showClose = isDismissible,
        onClose = onDismiss
    )
}

/**
 * @see [CpWarningNotificationInlineComponent]
 */
@Composable
fun CpWarningNotificationInlineComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    title: String? = null,
    isIconVisible: Boolean = true,
    isBoldText: Boolean = false,
    buttonText: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = {},
    isButtonVisible: Boolean = true,
    isDismissible: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    // This overload mirrors the String one, so keep both default lists identical or the two
    // variants will render differently. The text is passed on as an AnnotatedString, not converted
    // to String.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.WARNING,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = if (isBoldText) FontWeight.Bold else null)) { append(text) }
        },
        modifier = modifier,
        title = title,
        showIcon = isIconVisible,
        actionText = buttonText,
        onAction = onButtonClick,
        showAction = isButtonVisible,
        showClose = isDismissible,
        onClose = onDismiss
    )
}
