package ru.zalvovik.core.ui.utils.activity

import androidx.lifecycle.Lifecycle

/**
 * ShownMessage defaults to a closable, auto-hiding message with no action button, shown from RESUMED.
 * Being a data class, ShownMessage compares its lambdas by reference, so two messages with the same text
 * but new lambda instances are unequal.
 */
sealed class MessageState {

    /**
     * Состояние, при котором сообщение не отображается.
     */
    data object HiddenMessage : MessageState()

    /**
     * Состояние, при котором сообщение отображается.
     *
     * @param description описание сообщения.
     * @param type тип сообщения.
     * @param title заголовок сообщения.
     * @param textButton текст на кнопке.
     * @param showActionButton нужно ли отображать кнопку действия.
     * @param showCloseButton нужно ли отображать кнопку закрытия.
     * @param enableAutoHide нужно ли автоматически скрывать сообщение.
     * @param hideOnBackStackChanged нужно ли скрывать сообщение при изменении бэкстека.
     * @param onCloseClicked действие при нажатии на кнопку закрытия.
     * @param onActionClicked действие при нажатии на кнопку действия.
     * @param minLifecycleStateToShow минимальное состояние жизненного цикла для отображения.
     */
    data class ShownMessage(
        val description: String,
        val type: ToastNotificationType,
        val title: String? = null,
        val textButton: String? = null,
        val showActionButton: Boolean = false,
        val showCloseButton: Boolean = true,
        val enableAutoHide: Boolean = true,
        val hideOnBackStackChanged: Boolean = false,
        val onCloseClicked: () -> Unit = {},
        val onActionClicked: () -> Unit = {},
        val minLifecycleStateToShow: Lifecycle.State = Lifecycle.State.RESUMED,
    ): MessageState()
}
