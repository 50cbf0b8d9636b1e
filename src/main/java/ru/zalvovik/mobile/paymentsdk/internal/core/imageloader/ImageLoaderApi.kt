/*
 * Exposes a single ImageLoader instance to code that depends on this API.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.imageloader

import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader

internal interface ImageLoaderApi {

    val imageLoader: ImageLoader
}
