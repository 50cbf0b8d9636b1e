/*
 * Lists the five inline notification types, and the singleton content passes DANGER.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base

enum class CpNotificationInlineType {
  DANGER,
  WARNING,
  INFO,
  SUCCESS,
  NEUTRAL,
}
