/*
 * Answers device queries from an Android Context: the secure ANDROID_ID setting, and whether the
 * app may show notifications on a given channel.
 */
package ru.zalvovik.common.utils.deviceinfo;

import android.app.NotificationChannel;
import android.content.Context;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public final class DeviceInfoSourceImpl implements DeviceInfoSource {
    public final Context context;

    public DeviceInfoSourceImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getAndroidId() {
        // Each call queries the content resolver again, with no caching.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Checks that notifications are turned on for the app and that the channel is not blocked by the user */
    @Override
    public boolean areNotificationsEnabled(String channelId) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        boolean notificationsEnabled = manager.areNotificationsEnabled();
        // A channel that the manager cannot find counts as not showing. An unknown or
        // not-yet-created channel id therefore yields false even when app notifications are on.
        boolean channelIsShowing = channel != null && channel.getImportance() != NotificationManagerCompat.IMPORTANCE_NONE;
        return notificationsEnabled && channelIsShowing;
    }
}
