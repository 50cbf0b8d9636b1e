/*
 * Turns push messages into system notifications on a single high-importance channel. show checks
 * shouldShow and the notification permission, builds the notification and its tap intent, blocks
 * while Glide fetches the large icon, then posts it under the next id from a counter. A tap opens
 * the app's launch activity with the message link as data, opens a link DeepLinkValidator rejects
 * in an external viewer, or fires a bare Intent when activityHelper reports a message already
 * shown. On Android 8 and later, posting to a channel that was never created shows nothing, so
 * createChannel must run first.
 */
package ru.zalvovik.push.drawer

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.push.R
import ru.zalvovik.push.model.PushMessage
import ru.zalvovik.push.utils.DeepLinkValidator
import timber.log.Timber

class SystemNotificationDrawer(
    private val context: Context,
    private val activityHelper: ActivityMessenger
) : NotificationDrawer {

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Counts up from 1 per posted notification so none replaces an earlier one; a new instance
     * starts again at 1.
     */
    private var notificationId = 1

    override fun show(message: PushMessage) {
        // These checks run before the id is taken or the image fetched, so a rejected message
        // costs neither.
        if (!shouldShow(message)) return

        if (!hasNotificationPermission()) return

        val id = notificationId++
        val builder = buildNotification(message)

        // The callback runs synchronously inside loadLargeIcon, so the icon is set before build()
        // below; a failed load gives null and no large icon.
        loadLargeIcon(message) { bitmap ->
            applyLargeIcon(builder, bitmap)
        }

        notificationManager.notify(
            id,
            builder.build()
        )
    }

    override fun createChannel() {
        notificationManager.createNotificationChannel(buildChannel())
    }

    private fun buildChannel(): NotificationChannel {
        val name = context.getString(R.string.default_channel_name)
        // Android keeps an existing channel's settings, so edits to importance, vibration or sound
        // here only take effect where the channel is first created.
        val channel = NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        channel.enableVibration(true)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
        return channel
    }

    private fun buildPendingIntent(message: PushMessage): PendingIntent = if (!activityHelper.isMessageShown) {
        PendingIntent.getActivity(context, 0, buildLinkIntent(message), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    } else {
        PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun buildLinkIntent(message: PushMessage): Intent {
        // universalLink in data wins over the notification link; with neither, the launch intent
        // opens with no data.
        val link = message.data["universalLink"]?.toUri() ?: message.notification?.link
        // Links the validator does not accept are opened in an external viewer
        val safeLink = if (!with(DeepLinkValidator) { link.isAllowed() } && link != null) {
            return Intent(Intent.ACTION_VIEW, link)
        } else {
            link
        }
        // CLEAR_TOP with SINGLE_TOP hands the link to a running launch activity instead of
        // stacking a new one.
        return Intent(getLaunchIntent()).apply {
            data = safeLink
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    private fun getLaunchIntent() = context.packageManager
        .getLaunchIntentForPackage(context.packageName)

    private fun hasNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS needs a runtime grant only from API 33; older versions have no such
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    private fun buildNotification(message: PushMessage): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setSmallIcon(ru.zalvovik.push.R.drawable.ic_notification)
            .setColor(context.getColor(ru.zalvovik.push.R.color.accent_color))
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(buildPendingIntent(message))
    }

    private fun loadLargeIcon(
        message: PushMessage,
        callback: (Bitmap?) -> Unit
    ) {
        // get() blocks the caller until Glide finishes; any thrown error is logged and becomes a
        // null bitmap.
        Glide.with(context)
            .asBitmap()
            .load(message.notification?.imageUrl)
            .submit()
            .let {
                val bitmap: Bitmap? = try {
                    it.get()
                } catch (e: Throwable) {
                    Timber.w("resultOrNull: $e")
                    null
                }
                callback(bitmap)
                Glide.with(context).clear(it)
            }
    }

    private fun applyLargeIcon(builder: NotificationCompat.Builder, bitmap: Bitmap?) {
        builder.setLargeIcon(bitmap)
    }

    companion object {
        private const val DEFAULT_CHANNEL_ID = "1003"
    }
}
