package ru.zalvovik.push.drawer

import ru.zalvovik.push.model.PushMessage

/**
 * Shows pushes as system notifications.
 */
interface NotificationDrawer {
    fun show(message: PushMessage)

    /**
     * Only pushes with a notification part (a title and a body) are shown.
     */
    fun shouldShow(message: PushMessage): Boolean = message.notification != null

    fun createChannel()
}
