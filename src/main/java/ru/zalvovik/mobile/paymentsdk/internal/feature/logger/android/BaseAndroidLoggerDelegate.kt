/*
 * Gives each LoggerDelegate level method a default that only runs the lazy log lambda and discards
 * its result. Tag and exception are ignored, and priority pruning does nothing, unless a subclass
 * overrides these methods.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.android

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel

/**
 * Делегат логгера для Android.
 */
@Suppress("EmptyFunctionBlock")
internal abstract class BaseAndroidLoggerDelegate : LoggerDelegate {
    /**
     * The lambda still runs, so any side effects of building the message happen even though
     * nothing is written.
     */
    override fun d(tag: String, exception: Throwable?, log: () -> Any?) {
        log.invoke()
    }

    override fun e(tag: String, exception: Throwable?, log: () -> Any?) {
        log.invoke()
    }

    override fun i(tag: String, exception: Throwable?, log: () -> Any?) {
        log.invoke()
    }

    override fun v(tag: String, exception: Throwable?, log: () -> Any?) {
        log.invoke()
    }

    override fun w(tag: String, exception: Throwable?, log: () -> Any?) {
        log.invoke()
    }

    override fun wtf(tag: String, exception: Throwable?, log: () -> Any?) {
        log.invoke()
    }

    override fun s(tag: String, exception: Throwable?, log: () -> Any?) {
        log.invoke()
    }

    /**
     * Empty by default, so a priority cut-off has no effect here unless a subclass overrides it.
     */
    override fun removeLogsWithLowerPriority(logLevel: LogLevel) { }
}
