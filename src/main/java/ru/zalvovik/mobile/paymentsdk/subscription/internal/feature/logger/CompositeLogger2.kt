package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.LogLevelDefaults
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.LogSettingsStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage

/** Составной логгер. Содержит список логгеров, к которым предполагается обращаться в sdk */
internal class CompositeLogger(
    private val loggers: List<Logger>,
    private val preferences: LogSettingsStorage
) : Logger {

    /**
     * Read from preferences on every log call, so a stored level change applies at once. A missing
     * key or an unknown label falls back to LogLevelDefaults.defaultLevel.
     */
    fun resolveLogLevel(): LogLevel {
        val level: String? =
            preferences.preferences.getString("logLevel", LogLevelDefaults.defaultLevel.label)
        return LogLevel.values().firstOrNull { it.label == level } ?: LogLevelDefaults.defaultLevel
    }

    override fun logVerbose(purpose: String, message: () -> String) {
        // Enum comparison follows LogLevel declaration order: a message passes only when the
        // configured level is at or below its own.
        if (resolveLogLevel() <= LogLevel.VERBOSE) loggers.forEach { it.logVerbose(purpose, message) }
    }

    override fun logDebug(purpose: String, message: () -> String) {
        if (resolveLogLevel() <= LogLevel.DEBUG) loggers.forEach { it.logDebug(purpose, message) }
    }

    override fun logInfo(purpose: String, message: () -> String) {
        if (resolveLogLevel() <= LogLevel.INFO) loggers.forEach { it.logInfo(purpose, message) }
    }

    override fun logWarning(purpose: String, message: () -> String) {
        if (resolveLogLevel() <= LogLevel.WARNING) loggers.forEach { it.logWarning(purpose, message) }
    }

    /**
     * Errors and events skip the level check and reach every logger.
     */
    override fun logError(purpose: String, message: () -> String) =
        loggers.forEach { it.logError(purpose, message) }

    override fun setLevel(level: LogLevel) = loggers.forEach { it.setLevel(level) }

    /**
     * Unlike logError, exceptions are dropped if the configured level is above ERROR.
     */
    override fun logException(purpose: String, e: Throwable, message: () -> String) {
        if (resolveLogLevel() <= LogLevel.ERROR) loggers.forEach { it.logException(purpose, e, message) }
    }

    override fun logEvent(purpose: String, event: UniversalLinkMessage) =
        loggers.forEach { it.logEvent(purpose, event) }
}
