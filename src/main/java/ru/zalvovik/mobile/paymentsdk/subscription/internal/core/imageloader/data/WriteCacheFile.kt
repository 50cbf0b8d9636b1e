/*
 * Writes the payload under the name ReadCacheFile derives from the URL and replaces any existing
 * file; both classes must compute that name the same way. Errors propagate to ImageCache.put,
 * which logs them.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data

import android.net.Uri
import java.io.File
import kotlin.math.min

/** Persists [payload] at the on-disk URL-keyed slot of [cache]. */
internal class WriteCacheFile(
    private val cache: ImageCache,
    private val url: String,
    private val payload: ByteArray,
) {

    suspend operator fun invoke() {
        val filename = (Uri.parse(url).lastPathSegment ?: "default")
        // min keeps substring in range for names shorter than three characters.
        val prefix = filename.substring(0, min(3, filename.length))
        File(cache.cacheDir, prefix + url.hashCode()).writeBytes(payload)
    }
}
