/*
 * Stores downloaded bytes as files in a subdirectory of the app cache directory, with each file
 * name derived from its URL. Reads and writes run on the IO dispatcher. A read refreshes the
 * file's modification time. Before each write, if the directory already holds more than
 * cacheMaxSize bytes, the file modified longest ago is deleted. Failures are logged and become a
 * null read or a skipped write, while cancellation is rethrown.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.data

import android.content.Context
import android.net.Uri

import com.dravotra.mvi.common.DispatchersProvider

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.Cache
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class CacheImpl(
    directoryName: String,
    private val cacheMaxSize: Int,
    private val dispatchersProvider: DispatchersProvider,
    context: Context,
    loggerFactory: LoggerFactory,
) : Cache {

    private val logger: Logger = loggerFactory.create("Cache")
    private val cacheDir = File(context.cacheDir, directoryName)

    init {
        // mkdirs leaves an existing directory untouched, so a new instance with the same name
        // keeps the files already stored there.
        cacheDir.mkdirs()
    }

    /**
     * Returns null when the directory is empty or cannot be listed; otherwise it returns whether
     * the delete succeeded, and put ignores that result.
     */
    private suspend fun deleteTheOldestCacheFile(): Boolean? =
        withContext(dispatchersProvider.io) {
            cacheDir
                .listFiles().orEmpty()
                .minByOrNull { it.lastModified() }
                ?.delete()
        }

    private fun generateCacheFileName(url: String): String {
        val lastPathSegment = Uri.parse(url).lastPathSegment ?: "default"
        val extension = lastPathSegment.substring(0, lastPathSegment.length.coerceAtMost(3))

        return "$extension${url.hashCode()}"
    }

    /**
     * Counts bytes of regular files directly in the directory, the same unit cacheMaxSize is
     * compared against.
     */
    private suspend fun getCacheSize(): Long = withContext(dispatchersProvider.io) {
        cacheDir
            .listFiles().orEmpty()
            .filter { it.isFile }
            .sumOf { it.length() }
    }

    override suspend fun getOrNull(url: String): ByteArray? = withContext(dispatchersProvider.io) {
        // Besides other errors, runCatching also catches cancellation, which onFailure rethrows so
        // it propagates; other errors are logged and the result becomes null.
        runCatching {
            val cacheFile = File(cacheDir, generateCacheFileName(url))
            if (cacheFile.exists()) {
                logger.v { "getOrNull: cached file exists, using cache" }
                // Touching the timestamp on a hit makes eviction pick the least recently read or
                // written file.
                cacheFile.setLastModified(System.currentTimeMillis())
                cacheFile.readBytes()
            } else {
                logger.v { "getOrNull: couldn't find cache" }
                null
            }
        }.onFailure { ex ->
            when (ex) {
                is CancellationException -> throw ex
                else -> logger.e(ex) { "getOrNull: failed to read cache" }
            }
        }.getOrNull()
    }

    override suspend fun put(url: String, payload: ByteArray) {
        runCatching {
            logger.d { "put: url: $url, payloadSize: ${payload.size}" }
            val cacheSize = getCacheSize()
            // The check uses the size before this payload is written and removes only one file, so
            // with a limit of 100 and 150 bytes stored, one file goes and the new payload is still
            // added.
            if (cacheSize > cacheMaxSize) {
                logger.d { "put: cacheSize($cacheSize) > cacheMaxSize($cacheMaxSize). Deleting old record" }
                deleteTheOldestCacheFile()
            }
            withContext(dispatchersProvider.io) {
                val file = File(cacheDir, generateCacheFileName(url))
                // Writing to an existing name replaces its bytes, so putting the same URL again
                // overwrites the earlier payload.
                file.writeBytes(payload)
            }
        }.onFailure { ex ->
            when (ex) {
                is CancellationException -> throw ex
                else -> logger.e(ex) { "put: couldn't save content $url of size ${payload.size} " }
            }
        }
    }
}
