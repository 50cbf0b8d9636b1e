/*
 * Lists the five inline notification variants, visible only inside this module.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline

internal enum class CpNotificationInlineType {
    DANGER,
    WARNING,
    INFO,
    SUCCESS,
    NEUTRAL,
}
