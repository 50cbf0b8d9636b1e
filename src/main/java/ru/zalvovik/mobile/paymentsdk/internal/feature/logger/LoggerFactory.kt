/*
 * Creates Loggers that all share one CompositeLogger and differ only by tag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger

class LoggerFactory internal constructor(
    private val compositeLogger: CompositeLogger
) {
    fun create(tag: String): Logger = Logger(tag, compositeLogger)
}
