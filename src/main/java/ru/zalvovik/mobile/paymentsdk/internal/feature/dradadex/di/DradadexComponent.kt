/*
 * Provides DradadexApi as a component that SingletonComponentRegistry holds under its class.
 * getOrCreate passes a factory that builds the component together with its LoggerComponent and
 * CoreUtilsComponent dependencies, and the registry decides when that factory runs. The wrapper is
 * created only on first access, from the dispatchers provider and the logger factory.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.domain.DradadexWrapperImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal class DradadexComponent private constructor(
    loggerApi: LoggerApi,
    coreUtilsApi: CoreUtilsApi,
) : DradadexApi {

    /**
     * The default lazy mode is synchronized, so concurrent first reads build a single
     * DradadexWrapperImpl.
     */
    override val dradadexWrapper: DradadexWrapper by lazy {
        DradadexWrapperImpl(
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
            loggerFactory = loggerApi.loggerFactory
        )
    }

    companion object {

        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        fun getOrCreate(): DradadexComponent {
            return SingletonComponentRegistry.getOrCreate(DradadexComponent::class.java) {
                DradadexComponent(
                    loggerApi = LoggerComponent.getOrCreate(),
                    coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                )
            }
        }
    }
}
