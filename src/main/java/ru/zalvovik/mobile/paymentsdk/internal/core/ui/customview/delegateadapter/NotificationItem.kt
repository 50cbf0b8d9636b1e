/*
 * Holds the plain text that the inline notification delegate displays.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

internal data class NotificationItem (
    val description: String,
)
