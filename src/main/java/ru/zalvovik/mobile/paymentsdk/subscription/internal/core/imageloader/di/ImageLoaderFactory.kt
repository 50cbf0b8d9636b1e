/*
 * Assembles an ImageLoaderModule from four dependency modules fetched through the registries:
 * three come from SingletonRegistry, and the lifecycle module comes from ScopeRegistry under this
 * factory's scopeId.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory

internal class ImageLoaderFactory(private val scopeId: String) : (String) -> ImageLoaderModule {
    /**
     * The key argument is not read; only the constructor's scopeId selects the lifecycle module.
     */
    override fun invoke(key: String): ImageLoaderModule {

        val coreModule = SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory)
        val loggerModule = SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory)
        // Only this lookup passes scopeId, which ties the lifecycle module to that scope; the
        // other three lookups pass no scope.
        val lifecycleModule = ScopeRegistry.getOrCreate(scopeId, LifecycleModule::class.java, LifecycleFactory)
        val networkModule = SingletonRegistry.getOrCreate(NetworkModule::class.java, NetworkApiFactory)

        // The argument order must match the ImageLoaderModule constructor: core, logger,
        // lifecycle, network.
        return ImageLoaderModule(coreModule, loggerModule, lifecycleModule, networkModule)
    }
}
