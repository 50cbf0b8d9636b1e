/*
 * Builds the scheduler's dependency container once and hands out the scheduler lazily. The
 * container is registered in SingletonComponentRegistry under its own class. On the first call,
 * getOrCreate reads the application context from InternalPaymentProviderSdk and the logger API
 * from LoggerComponent, so both must be usable by then.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.di

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.NetworkLoggerSchedulerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.NetworkLoggerScheduler

internal class NetworkLoggerSchedulerComponent private constructor(
    private val context: Context,
    private val loggerApi: LoggerApi,
) : NetworkLoggerSchedulerApi {

    /**
     * Created on first access only, so later reads return the same scheduler and its logger.
     */
    override val networkLoggerScheduler: NetworkLoggerScheduler by lazy {
        NetworkLoggerScheduler(context, loggerApi.loggerFactory)
    }

    companion object {
        fun getOrCreate(): NetworkLoggerSchedulerApi {
            return SingletonComponentRegistry.getOrCreate(NetworkLoggerSchedulerComponent::class.java) {
                NetworkLoggerSchedulerComponent(InternalPaymentProviderSdk.application, LoggerComponent.getOrCreate())
            }
        }
    }
}
