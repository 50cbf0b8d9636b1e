/*
 * Builds a LifecycleModule around the LoggerModule that comes from SingletonRegistry.getOrCreate,
 * with LoggerComponentFactory passed as the factory for it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory

internal object LifecycleFactory : Function1<String, LifecycleModule> {

    /**
     * Every call wraps the LoggerModule from the registry lookup keyed by its class in a new
     * LifecycleModule.
     */
    override fun invoke(key: String): LifecycleModule {
        val component = SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory)
        return LifecycleModule(component)
    }

}
