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
 * Компонент встраиваемого оповещения с семантикой информации.
 *
 * @param text Текст оповещения.
 * @param modifier Модификатор контейнера оповещения.
 * @param title Заголовок оповещения.
 * @param isIconVisible Признак отображения иконки в оповещении.
 * @param isCompact Признак компактного отображения оповещения.
 * @param buttonText Текст кнопки подтверждения действия в оповещении.
 * @param onButtonClick Обработчик нажатия на кнопку подтверждения действия в оповещении.
 * @param isDismissible Признак возможности закрыть оповещение.
 * @param isShadowed Признак отображения тени под оповещением.
 * @param onClose Обработчик закрытия оповещения.
 */
@Suppress("unused")
@Composable
public fun CpInfoNotificationInlineComponent(
    text: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    isIconVisible: Boolean = true,
    isCompact: Boolean = false,
    buttonText: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = { },
    isDismissible: Boolean = true,
    isShadowed: Boolean = false,
    onClose: () -> Unit = { },
) {
    // The type is fixed to INFO, so callers cannot change the semantics here. Every other argument
    // is passed on by name without change. That means the defaults declared in this overload, not
    // any in the base component, decide what callers get when they omit an argument. The default
    // buttonText comes from stringResource during composition, so it follows the resources active
    // when the component is composed.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.INFO,
        text = text,
        modifier = modifier,
        title = title,
        showIcon = isIconVisible,
        showAction = true,
        actionText = buttonText,
        onAction = onButtonClick,
        showClose = isDismissible,
        onClose = onClose,
    )
}

/**
 * Компонент встраиваемого оповещения с семантикой информации.
 * **_Внимание:_** Кастомный стиль для вашего [text] можете указать самостоятельно с помощью [AnnotatedString].
 *
 * @param text Текст оповещения.
 * @param modifier Модификатор контейнера оповещения.
 * @param title Заголовок оповещения.
 * @param isIconVisible Признак отображения иконки в оповещении.
 * @param isCompact Признак компактного отображения оповещения.
 * @param buttonText Текст кнопки подтверждения действия в оповещении.
 * @param onButtonClick Обработчик нажатия на кнопку подтверждения действия в оповещении.
 * @param isDismissible Признак возможности закрыть оповещение.
 * @param isShadowed Признак отображения тени под оповещением.
 * @param onClose Обработчик закрытия оповещения.
 */
@Suppress("unused")
@Composable
public fun CpInfoNotificationInlineComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    title: String? = null,
    isIconVisible: Boolean = true,
    isCompact: Boolean = false,
    buttonText: String = stringResource(Res.string.cpOk),
    onButtonClick: () -> Unit = { },
    isDismissible: Boolean = true,
    isShadowed: Boolean = false,
    onClose: () -> Unit = { },
) {
    // This overload matches the String one except for the text type. Any styling on the
    // AnnotatedString is set by the caller and reaches the base component as given. Keep both
    // overloads' defaults in step, or the same call would look different depending on the text
    // type.
    CpNotificationInlineComponent(
        type = CpNotificationInlineType.INFO,
        text = text,
        modifier = modifier,
        title = title,
        showIcon = isIconVisible,
        showAction = true,
        actionText = buttonText,
        onAction = onButtonClick,
        showClose = isDismissible,
        onClose = onClose,
    )
}
