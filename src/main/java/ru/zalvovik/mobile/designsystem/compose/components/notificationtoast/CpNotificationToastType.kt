package ru.zalvovik.mobile.designsystem.compose.components.notificationtoast

/**
 * Notification component types, that defines component style
 */
public enum class CpNotificationToastType {

  /** ui component will display error info */
  DANGER,

  /** ui component will display warning info */
  WARNING,

  /** ui component will display general info */
  INFO,

  /** ui component will display successful info */
  SUCCESS
}
