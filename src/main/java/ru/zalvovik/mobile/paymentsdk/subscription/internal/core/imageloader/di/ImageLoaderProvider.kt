package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di

import okhttp3.OkHttpClient
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain.ImageLoader

internal class ImageLoaderProvider(private val scope: ImageLoaderModule) : () -> ImageLoader {
    override fun invoke(): ImageLoader {
        // Each call builds a new ImageLoader; reading each value forces that dependency at this
        // point.
        return ImageLoader(
            scope.utilModule.secondLazy.value,
            scope.lifecycleModule.scopeLazy.value,
            scope.networkModule.okHttpClient.value,
            scope.imageRequestFactory.value
        )
    }
}
