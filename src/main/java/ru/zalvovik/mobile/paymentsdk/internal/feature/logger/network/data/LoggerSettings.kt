/*
 * Persists the logger's log level in a private SharedPreferences file, stored as the level's
 * apiName string under a single key. Reading maps the stored name back through
 * LogLevel.findByApiName and falls back to DEFAULT_LOG_LEVEL when nothing is stored or the name
 * matches no level.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data

import android.content.Context
import android.content.SharedPreferences

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel

private const val LOG_LEVEL_KEY = "logLevel"
internal val DEFAULT_LOG_LEVEL = LogLevel.NONE
private const val PREFERENCE_NAME = "zalvovik_logger_settings"

internal class LoggerSettings(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    var logLevel: LogLevel
        get() = LogLevel.findByApiName(
            sharedPreferences.getString(
                LOG_LEVEL_KEY,
                DEFAULT_LOG_LEVEL.apiName
            )
        ) ?: DEFAULT_LOG_LEVEL

        set(value) {
            // apply() writes to disk asynchronously, but a read right after the set already sees
            // the new value.
            sharedPreferences
                .edit()
                .putString(LOG_LEVEL_KEY, value.apiName)
                .apply()
        }
}
