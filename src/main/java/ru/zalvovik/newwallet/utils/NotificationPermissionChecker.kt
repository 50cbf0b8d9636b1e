/*
 * Returns true only on API 33 and above, and only when channel "1003" or app-wide notifications
 * are disabled and the stored compact-mode flag is false; below API 33 it reads hints and returns
 * false.
 */
package ru.zalvovik.newwallet.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import ru.zalvovik.data.storage.displayui.DisplayUiStorage

class NotificationPermissionChecker(
    private val context: Context, private val displayStorage: DisplayUiStorage
) {
    suspend fun checkNotificationPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            displayStorage.getHints()
            return false
        }
        val isNotificationChannelEnabled = isChannelEnabled("1003")
        if (isNotificationChannelEnabled) {
            return false
        }
        return !displayStorage.getCompactMode()
    }

    fun isChannelEnabled(channelId: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        var isEnabled = manager.areNotificationsEnabled()
        // An empty id, or notifications that are disabled app-wide, skips the channel lookup. A
        // channel that does not exist keeps the app-wide result, and only IMPORTANCE_NONE counts
        // as disabled.
        if (channelId.isNotEmpty() && isEnabled) {
            val systemManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = systemManager.getNotificationChannel(channelId)
            if (channel != null) {
                isEnabled = channel.importance != NotificationManager.IMPORTANCE_NONE
            }
        }
        return isEnabled
    }
}
