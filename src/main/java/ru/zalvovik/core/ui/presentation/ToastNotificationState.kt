/*
 * Immutable description of a notification toast, with text, type, button flags and click
 * callbacks. By default it describes a hidden SUCCESS toast with a close button, auto-hide enabled
 * and callbacks that do nothing.
 */
package ru.zalvovik.core.ui.presentation

import androidx.compose.runtime.Immutable
import ru.zalvovik.mobile.designsystem.compose.components.notificationtoast.CpNotificationToastType

@Immutable
data class ToastNotificationState(
    val visible: Boolean = false,
    val description: String = "",
    val type: CpNotificationToastType = CpNotificationToastType.SUCCESS,
    val title: String? = null,
    val textButton: String? = null,
    val showActionButton: Boolean = false,
    val showCloseButton: Boolean = true,
    val enableAutoHide: Boolean = true,
    val hideOnBackStackChanged: Boolean = false,
    val onCloseClicked: () -> Unit = {},
    val onActionClicked: () -> Unit = {}
)
