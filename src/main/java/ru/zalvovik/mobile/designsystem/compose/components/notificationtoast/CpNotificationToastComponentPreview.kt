/*
 * Renders each notification toast variant (danger, warning, success and info) as a Compose preview
 * wrapped in ZalvovikTheme. All four previews pass identical arguments, so any visual difference
 * comes only from which variant function is called. Every callback is an empty lambda, so close,
 * action and lifecycle-finished events do nothing here.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationtoast

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Shared by all four previews so their message text matches exactly.
 */
private const val EXAMPLE_MESSAGE = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."

@Preview
@Composable
private fun CpNotificationToastComponent_Danger_Preview() {
  ZalvovikTheme {
    // Every optional element is enabled (title, icon, action and close button) to show the fullest
    // layout, and autoHide with lifeTimeMillis 3000L gives a three-second lifetime.
    CpDangerNotificationToastComponent(
        message = EXAMPLE_MESSAGE,
        title = "Example title",
        showIcon = true,
        actionText = "Action",
        onCloseRequest = {},
        autoHide = true,
        onActionRequest = {},
        showCloseButton = true,
        lifeTimeMillis = 3000L,
        onLifecycleFinished = {}
    )
  }
}

@Preview
@Composable
private fun CpNotificationToastComponent_Warning_Preview() {
  ZalvovikTheme {
    // Same arguments as the danger preview.
    CpWarningNotificationToastComponent(
        message = EXAMPLE_MESSAGE,
        title = "Example title",
        showIcon = true,
        actionText = "Action",
        onCloseRequest = {},
        autoHide = true,
        onActionRequest = {},
        showCloseButton = true,
        lifeTimeMillis = 3000L,
        onLifecycleFinished = {}
    )
  }
}

@Preview
@Composable
private fun CpNotificationToastComponent_Success_Preview() {
  ZalvovikTheme {
    // Same arguments as the danger preview.
    CpSuccessNotificationToastComponent(
        message = EXAMPLE_MESSAGE,
        title = "Example title",
        showIcon = true,
        actionText = "Action",
        onCloseRequest = {},
        autoHide = true,
        onActionRequest = {},
        showCloseButton = true,
        lifeTimeMillis = 3000L,
        onLifecycleFinished = {}
    )
  }
}

@Preview
@Composable
private fun CpNotificationToastComponent_Info_Preview() {
  ZalvovikTheme {
    // Same arguments as the danger preview.
    CpInfoNotificationToastComponent(
        message = EXAMPLE_MESSAGE,
        title = "Example title",
        showIcon = true,
        actionText = "Action",
        onCloseRequest = {},
        autoHide = true,
        onActionRequest = {},
        showCloseButton = true,
        lifeTimeMillis = 3000L,
        onLifecycleFinished = {}
    )
  }
}
