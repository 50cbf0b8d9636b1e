/*
 * Forwards each log call to every delegate in list order. The message lambdas are passed on
 * unevaluated. Verbose, debug, info, warning and exception calls are gated by a threshold read
 * from stored preferences. Error, event and setLevel calls always reach every delegate.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.LogLevelDefaults
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.LogSettingsStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage

/** Составной логгер. Содержит список логгеров, к которым предполагается обращаться в sdk */
internal class CompositeLogger(
    private val loggers: List<LoggerDelegate>,
    private val preferences: LogSettingsStorage
) : Logger {

    /**
     * Reads the "logLevel" label on every call and maps it to the constant with that label. A
     * missing or unknown label falls back to the default level, so the gates below always have a
     * level to compare against.
     */
    fun resolveLogLevel(): LogLevel {
        val level: String? =
            preferences.preferences.getString("logLevel", LogLevelDefaults.defaultLevel.label)
        return LogLevel.values().firstOrNull { it.label == level } ?: LogLevelDefaults.defaultLevel
    }

    /**
     * Enum comparison is by declaration order, so a message passes when the stored level is
     * declared no later than the message's level.
     */
    override fun verbose(purpose: String, message: () -> Any?) {
        if (resolveLogLevel() <= LogLevel.VERBOSE) loggers.forEach { it.verbose(purpose, message) }
    }

    override fun debug(purpose: String, message: () -> Any?) {
        if (resolveLogLevel() <= LogLevel.DEBUG) loggers.forEach { it.debug(purpose, message) }
    }

    override fun info(purpose: String, message: () -> Any?) {
        if (resolveLogLevel() <= LogLevel.INFO) loggers.forEach { it.info(purpose, message) }
    }

    override fun warning(purpose: String, message: () -> Any?) {
        if (resolveLogLevel() <= LogLevel.WARNING) loggers.forEach { it.warn(purpose, message) }
    }

    /**
     * Plain errors skip the level check and reach the delegates with a null throwable.
     */
    override fun error(purpose: String, message: () -> Any?) =
        loggers.forEach { it.error(purpose, null, message) }

    /**
     * This forwards the level to the delegates only and does not change the stored preference that
     * resolveLogLevel reads.
     */
    override fun setLevel(level: LogLevel) = loggers.forEach { it.setLevel(level) }

    override fun exception(purpose: String, e: Throwable, message: () -> Any?) {
        if (resolveLogLevel() <= LogLevel.ERROR) loggers.forEach { it.error(purpose, e, message) }
    }

    /**
     * Events skip the level check and go to each delegate's wtf.
     */
    override fun event(purpose: String, event: UniversalLinkMessage) =
        loggers.forEach { it.wtf(purpose, event) }
}
