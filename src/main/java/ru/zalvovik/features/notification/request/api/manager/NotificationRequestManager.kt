package ru.zalvovik.features.notification.request.api.manager

interface NotificationRequestManager {

    /**
     * True when the push-permission screen should be shown.
     */
    suspend fun requestPermission(): Boolean
}
