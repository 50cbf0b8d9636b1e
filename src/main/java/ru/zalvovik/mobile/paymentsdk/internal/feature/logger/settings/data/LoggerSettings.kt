/*
 * Persists two logger settings, the network log level and a metrics URL, in a private
 * SharedPreferences file. Each property reads from and writes to the preferences directly on every
 * access, with no cached copy.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.data

import android.content.Context
import androidx.core.content.edit
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel

private const val PREFERENCE_NAME = "zalvovik_logger_settings"

/**
 * Used both when no level is stored and when findByApiName returns null for a stored name, so the
 * getter never returns null.
 */
private val DEFAULT_LOG_LEVEL = LogLevel.NONE

private const val CLIENTS_METRICS_URL_KEY = "clientsMetricsUrl"

private const val LOG_LEVEL_KEY = "logLevel"

private const val DEFAULT_CLIENTS_METRICS_URL = "https://metrics.example"

internal class LoggerSettings(context: Context) {
    private val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Уровень логирования сетевых запросов
     */
    var logLevel: LogLevel
        get() = LogLevel.findByApiName(
            sharedPreferences.getString(LOG_LEVEL_KEY, DEFAULT_LOG_LEVEL.apiName)
        ) ?: DEFAULT_LOG_LEVEL
        set(value) {
            // The androidx edit block applies by default: a later read sees the new value at once,
            // and the disk write happens asynchronously.
            sharedPreferences.edit {
                putString(LOG_LEVEL_KEY, value.apiName)
            }
        }

    /**
     * Passing null to putString removes the key, so after assigning null the getter returns
     * DEFAULT_CLIENTS_METRICS_URL again rather than null.
     */
    var clientsMetricsUrl: String?
        get() = sharedPreferences.getString(CLIENTS_METRICS_URL_KEY, DEFAULT_CLIENTS_METRICS_URL)
        set(value) {
            sharedPreferences.edit {
                putString(CLIENTS_METRICS_URL_KEY, value)
            }
        }
}
