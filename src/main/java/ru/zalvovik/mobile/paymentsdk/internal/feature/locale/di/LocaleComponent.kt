/*
 * Wires up the locale feature from the utilities, network and logger components, and builds a
 * ResourceManagerImpl and the LocaleSettings it reads. Both are created lazily on first access.
 * The component is kept in the singleton registry keyed by its class, and the private constructor
 * makes getOrCreate the only entry point.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.data.LocaleSettings
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.data.ResourceManagerImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.ResourceManager
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal class LocaleComponent private constructor(
    coreUtilsApi: CoreUtilsApi,
    coreNetworkApi: CoreNetworkApi,
    loggerApi: LoggerApi,
) {
    /**
     * Building the manager reads localeSettings, so the manager and any direct reader of
     * localeSettings get the same instance. Default lazy initialization is synchronized, so
     * concurrent first reads still build one manager.
     */
    val resourceManager: ResourceManager by lazy {
        ResourceManagerImpl(
            context = coreUtilsApi.context,
            json = coreNetworkApi.kotlinxJson,
            okHttpClient = coreNetworkApi.okHttpClient,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
            localeSettings = localeSettings,
            loggerFactory = loggerApi.loggerFactory
        )
    }

    val localeSettings: LocaleSettings by lazy {
        LocaleSettings(coreUtilsApi.context)
    }

    companion object {
        fun getOrCreate(): LocaleComponent {
            // The lambda runs only when the registry holds nothing for this class. Each dependency
            // comes from that dependency's own getOrCreate.
            return SingletonComponentRegistry.getOrCreate(clazz = LocaleComponent::class.java) {
                LocaleComponent(
                    coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    loggerApi = LoggerComponent.getOrCreate(),
                )
            }
        }
    }
}
