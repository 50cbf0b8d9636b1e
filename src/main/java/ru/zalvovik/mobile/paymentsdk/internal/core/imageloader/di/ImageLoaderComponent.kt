/*
 * Builds, per payment, the object that hands out the ImageLoader, wiring it to the utility,
 * logger, lifecycle and network components. The companion's getOrCreate asks
 * PaymentComponentRegistry for an instance keyed by the payment id and this class, and passes a
 * factory lambda that assembles one. Only the lifecycle dependency is requested with the payment
 * id; the other three come from getOrCreate calls that take no arguments. The cache and the loader
 * are both lazy, so nothing is built until imageLoader is first read, and that read creates the
 * cache.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.data.CacheImpl
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.Cache
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.di.ZalvovikSdkLifecycleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

/**
 * Equals 5,242,880 bytes, which is passed to CacheImpl as its maximum size.
 */
private const val IMAGE_CACHE_SIZE = 5 * 1024 * 1024 //5Mb

internal class ImageLoaderComponent private constructor(
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val zalvovikSdkLifecycleApi: ZalvovikSdkLifecycleApi,
    private val coreNetworkApi: CoreNetworkApi,
) : ImageLoaderApi {

    /**
     * The loader below receives this same instance, so every image fetched through one component
     * shares a single cache directory.
     */
    private val imageLoaderCache: Cache by lazy {
        CacheImpl(
            directoryName = "zalvovik_image_loader",
            cacheMaxSize = IMAGE_CACHE_SIZE,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
            context = coreUtilsApi.context,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    override val imageLoader: ImageLoader by lazy {
        ImageLoader(
            coreUtilsApi.dispatchersProvider,
            zalvovikSdkLifecycleApi.zalvovikLifecycleScope,
            coreNetworkApi.okHttpClient,
            imageLoaderCache,
        )
    }

    companion object {
        fun getOrCreate(paymentId: String): ImageLoaderApi {
            return PaymentComponentRegistry
                .getOrCreate(paymentId, ImageLoaderComponent::class.java) {
                    ImageLoaderComponent(
                        CoreUtilsComponent.getOrCreate(),
                        LoggerComponent.getOrCreate(),
                        ZalvovikSdkLifecycleComponent.getOrCreate(paymentId),
                        CoreNetworkComponent.getOrCreate(),
                    )
                }
        }
    }
}
