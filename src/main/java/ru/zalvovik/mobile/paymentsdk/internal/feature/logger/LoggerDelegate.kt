/*
 * Per-level sink that CompositeLogger both implements and broadcasts to. Each method takes a tag,
 * an optional exception and a lambda that produces the message, so each implementation decides
 * whether to evaluate it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel

internal interface LoggerDelegate {
    fun d(tag: String, exception: Throwable? = null, log: () -> Any?)
    fun v(tag: String, exception: Throwable? = null, log: () -> Any?)
    fun s(tag: String, exception: Throwable? = null, log: () -> Any?)
    fun i(tag: String, exception: Throwable? = null, log: () -> Any?)
    fun w(tag: String, exception: Throwable? = null, log: () -> Any?)
    fun e(tag: String, exception: Throwable? = null, log: () -> Any?)
    fun wtf(tag: String, exception: Throwable? = null, log: () -> Any?)
    fun removeLogsWithLowerPriority(logLevel: LogLevel)
}
