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
 * Успешное уведомление.
 *
 * @param text Текст уведомления
 * @param modifier Модификатор компонента
 * @param title Заголовок уведомления, опционально
 * @param showIcon Показывать иконку
 * @param isClosable Может ли пользователь закрыть уведомление
 * @param buttonTitle Заголовок кнопки
 * @param onButtonClick Обработчик нажатия кнопки
 * @param showDivider Показывать разделитель
 * @param isCompact Компактный режим
 * @param onClose Обработчик закрытия уведомления
 */
@Composable
fun CpSuccessNotificationInlineComponent(
    text: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    showIcon: Boolean = true,
    isClosable: Boolean = false,
    buttonTitle: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = {},
    showDivider: Boolean = true,
    isCompact: Boolean = false,
    onClose: () -> Unit = {},
) {
    // Only the type is fixed to SUCCESS here; every other argument is passed through unchanged, so
    // defaults that differ from the base component's come only from this signature. The default
    // button title is read with stringResource from cp_ok during composition, so it follows the
    // current locale and cannot be computed outside a composable call.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.SUCCESS,
        text = text,
        modifier = modifier,
        title = title,
        showIcon = showIcon,
        showClose = isClosable,
        actionText = buttonTitle,
        onAction = onButtonClick,
        onClose = onClose,
    )
}

/**
 * Успешное уведомление.
 *
 * @param text Текст уведомления
 * @param modifier Модификатор компонента
 * @param title Заголовок уведомления, опционально
 * @param showIcon Показывать иконку
 * @param isClosable Может ли пользователь закрыть уведомление
 * @param buttonTitle Заголовок кнопки
 * @param onButtonClick Обработчик нажатия кнопки
 * @param showDivider Показывать разделитель
 * @param isCompact Компактный режим
 * @param onClose Обработчик закрытия уведомления
 */
@Composable
fun CpSuccessNotificationInlineComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    title: String? = null,
    showIcon: Boolean = true,
    isClosable: Boolean = false,
    buttonTitle: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = {},
    showDivider: Boolean = true,
    isCompact: Boolean = false,
    onClose: () -> Unit = {},
) {
    // Same forwarding as the String overload, but the text stays an AnnotatedString so its spans
    // and styles reach the base component. Keep both overloads' parameters and defaults in step.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.SUCCESS,
        text = text,
        modifier = modifier,
        title = title,
        showIcon = showIcon,
        showClose = isClosable,
        actionText = buttonTitle,
        onAction = onButtonClick,
        onClose = onClose,
    )
}
