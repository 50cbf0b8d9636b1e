/*
 * Holds two reusable composable lambdas: one draws a sample danger inline notification, and the
 * other hosts that same lambda inside a Material Surface.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCpNotificationInlineComponentKt {
  /**
   * Every argument is a fixed sample value, so each call draws the same notification.
   */
  val notificationContent: @Composable () -> Unit = {
    CpNotificationInlineComponent(
      type = CpNotificationInlineType.DANGER,
      text = "Description",
      title = "Title",
      showAction = false,
      actionText = "Action button",
      showClose = true,
    )
  }

  // Wraps the danger notification in a default material surface
  val surfaceContent: @Composable () -> Unit = {
    Surface(content = notificationContent)
  }
}
