/*
 * Exposes the shared composite logger and the factory that makes tagged loggers.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger

internal interface LoggerApi {
    val compositeLogger: CompositeLogger
    val loggerFactory: LoggerFactory
}
