/*
 * Sums the lengths of plain files directly in the cache directory, skipping subdirectories; an
 * unlistable directory counts as 0.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data

internal class ComputeCacheSize(
    private val cache: ImageCache,
) {

    suspend operator fun invoke(): Long = (cache.cacheDir.listFiles() ?: emptyArray())
        .filter { it.isFile }
        .fold(0L) { total, file -> total + file.length() }
}
