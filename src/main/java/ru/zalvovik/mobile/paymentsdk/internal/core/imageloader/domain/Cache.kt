package ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain

/**
 * Cache owner [ImageLoader] instance to store image byte array per url.
 */
internal interface Cache {

    /**
     * Returns `ByteArray` image from cache if exist.
     *
     * @param url url of it's image.
     * @return `ByteArray` image from cache if exist or null otherwise.
     */
    suspend fun getOrNull(url: String): ByteArray?

    /**
     * Put data to cache storage.
     *
     * @param url to identify cached data by right key.
     * @param payload data that will be cached.
     */
    suspend fun put(
        url: String,
        payload: ByteArray,
    )
}
