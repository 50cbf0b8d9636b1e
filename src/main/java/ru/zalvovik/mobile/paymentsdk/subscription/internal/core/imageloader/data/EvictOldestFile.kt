/*
 * Deletes the cache directory entry with the smallest lastModified and returns whether the delete
 * succeeded, or null if nothing was listed; ReadCacheFile refreshes that timestamp on each hit.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data

internal class EvictOldestFile(
    private val cache: ImageCache,
) {

    suspend operator fun invoke(): Boolean? {
        val files = cache.cacheDir.listFiles() ?: emptyArray()
        val oldest = if (files.isNotEmpty()) {
            files.minBy { it.lastModified() }
        } else {
            null
        }
        return oldest?.delete()
    }
}
