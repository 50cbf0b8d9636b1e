/*
 * Persists the chosen log level in a SharedPreferences file, storing the level's label string
 * under the logLevel key.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data;

import android.content.Context;
import android.content.SharedPreferences;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel;

public final class LogSettingsStorage {
    public final SharedPreferences preferences;

    public LogSettingsStorage(Context context) {
        // Only this app can read the file.
        this.preferences = context.getSharedPreferences("zalvovik_logger_settings", Context.MODE_PRIVATE);
    }

    public final void saveLogLevel(LogLevel level) {
        // apply updates memory at once and writes to disk asynchronously, so a process death right
        // after may lose the change. What is stored is the label, not the enum name.
        this.preferences.edit().putString("logLevel", level.getLabel()).apply();
    }
}
