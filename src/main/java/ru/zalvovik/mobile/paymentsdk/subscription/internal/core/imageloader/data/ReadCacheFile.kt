/*
 * Looks up a URL's bytes under the same file name that WriteCacheFile uses: up to three leading
 * characters of the last path segment, or of "default" when there is none, followed by
 * url.hashCode(). A URL ending in /photo.png maps to "pho" plus a decimal hash, which may be
 * negative.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

import android.net.Uri
import java.io.File
import kotlin.math.min

/** Returns the cached bytes for [url], or null if no on-disk record exists or it can't be read. */
internal class ReadCacheFile(
    private val cache: ImageCache,
    private val url: String,
) {

    suspend operator fun invoke(): ByteArray? = runCatching {
        val filename = (Uri.parse(url).lastPathSegment ?: "default")
        val prefix = filename.substring(0, min(3, filename.length))
        val file = File(cache.cacheDir, prefix + url.hashCode())
        if (file.exists()) {
            LogFacade.verbose(cache.logger) { "getOrNull: cached file exists, using cache" }
            // Touching the timestamp on a hit keeps this file from looking oldest to
            // EvictOldestFile.
            file.setLastModified(System.currentTimeMillis())
            file.readBytes()
        } else {
            LogFacade.verbose(cache.logger) { "getOrNull: couldn't find cache" }
            null
        }
    }.getOrElse { throwable ->
        if (throwable is kotlinx.coroutines.CancellationException) throw throwable
        cache.logger.exception(throwable) { "getOrNull: failed to read cache" }
        null
    }
}
