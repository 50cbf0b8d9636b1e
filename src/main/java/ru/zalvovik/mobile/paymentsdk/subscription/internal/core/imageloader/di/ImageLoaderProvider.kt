package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di

import okhttp3.OkHttpClient
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain.ImageLoader2

internal class ImageLoaderProvider(private val scope: ImageLoaderModule) : () -> ImageLoader2 {
    override fun invoke(): ImageLoader2 {
        // Each call builds a new ImageLoader2; reading each value forces that dependency at this
        // point.
        return ImageLoader2(
            scope.utilModule.secondLazy.value,
            scope.lifecycleModule.scopeLazy.value,
            scope.networkModule.okHttpClient.value,
            scope.imageRequestFactory.value
        )
    }
}
