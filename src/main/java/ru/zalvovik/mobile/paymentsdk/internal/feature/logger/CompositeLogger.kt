/*
 * Sends each log call to every delegate in its list. Most levels are gated on the level currently
 * held by the logger settings.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.data.LoggerSettings

internal class CompositeLogger(
    private val loggers: List<LoggerDelegate>,
    private val loggerSettings: LoggerSettings,
): LoggerDelegate {
    /**
     * This is a getter, not a stored value, so every call reads the settings afresh and a level
     * change applies to the next log call.
     */
    private val logLevel get() = loggerSettings.logLevel

    override fun d(tag: String, exception: Throwable?, log: () -> Any?) {
        // The log lambda is passed on unevaluated. When the configured level compares above DEBUG,
        // no delegate is called and the message is never built.
        if (logLevel <= LogLevel.DEBUG) loggers.forEach { it.d(tag, exception, log) }
    }

    override fun v(tag: String, exception: Throwable?, log: () -> Any?) {
        if (logLevel <= LogLevel.VERBOSE) loggers.forEach { it.v(tag, exception, log) }
    }

    override fun s(tag: String, exception: Throwable?, log: () -> Any?) {
        // s and wtf skip the level check and always reach every delegate.
        loggers.forEach { it.s(tag, exception, log) }
    }

    override fun i(tag: String, exception: Throwable?, log: () -> Any?) {
        if (logLevel <= LogLevel.INFO) loggers.forEach { it.i(tag, exception, log) }
    }

    override fun w(tag: String, exception: Throwable?, log: () -> Any?) {
        if (logLevel <= LogLevel.WARNING) loggers.forEach { it.w(tag, exception, log) }
    }

    override fun e(tag: String, exception: Throwable?, log: () -> Any?) {
        if (logLevel <= LogLevel.ERROR) loggers.forEach { it.e(tag, exception, log) }
    }

    override fun wtf(tag: String, exception: Throwable?, log: () -> Any?) {
        loggers.forEach { it.wtf(tag, exception, log) }
    }

    override fun removeLogsWithLowerPriority(logLevel: LogLevel) {
        // Forwarded to every delegate whatever the configured level is.
        loggers.forEach { it.removeLogsWithLowerPriority(logLevel) }
    }
}
