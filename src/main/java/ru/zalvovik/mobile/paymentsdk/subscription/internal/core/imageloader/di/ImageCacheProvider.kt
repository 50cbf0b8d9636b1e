/*
 * Builds a fresh ImageCache on every call from the ImageLoaderModule, reading the secondLazy and
 * storageLazy values, which forces those lazies at that moment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data.ImageCache

internal class ImageCacheProvider(private val scope: ImageLoaderModule) : () -> ImageCache {
    override fun invoke(): ImageCache {
        return ImageCache(
            scope.utilModule.secondLazy.value,
            scope.utilModule.context,
            scope.loggerModule.storageLazy.value
        )
    }
}
