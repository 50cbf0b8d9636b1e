/*
 * Builds the logging API through SingletonComponentRegistry. The lambda passed to getOrCreate
 * wires AndroidLoggerDelegate and the network delegate into one list. CompositeLogger is then
 * built lazily from that list and the logger settings, and LoggerFactory is built lazily on top of
 * it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.util.AndroidLoggerDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.CompositeLogger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.di.NetworkLoggerDelegateComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.di.LoggerSettingsComponent

internal class LoggerComponent private constructor(
    private val loggers: List<LoggerDelegate>,
    private val loggerSettingsComponent: LoggerSettingsComponent,
) : LoggerApi {

    /**
     * The first read of loggerFactory also forces compositeLogger, so the factory and the API
     * share one CompositeLogger.
     */
    override val loggerFactory: LoggerFactory by lazy { LoggerFactory(compositeLogger) }

    /**
     * Settings are taken from the settings component on first access, not when the component is
     * constructed.
     */
    override val compositeLogger: CompositeLogger by lazy { CompositeLogger(loggers, loggerSettingsComponent.loggerSettings) }

    companion object {
        fun getOrCreate(): LoggerApi = SingletonComponentRegistry.getOrCreate(LoggerComponent::class.java) {
            // List order is the order in which CompositeLogger receives the delegates. The network
            // component is obtained here, only when this lambda runs.
            val loggers = listOf<LoggerDelegate>(
                AndroidLoggerDelegate(),
                NetworkLoggerDelegateComponent.getOrCreate().networkLoggerDelegate,
            )
            LoggerComponent(loggers, LoggerSettingsComponent.getOrCreate())
        }
    }
}
