/*
 * Stores image bytes as files in a folder under the app cache directory. put sizes the folder with
 * ComputeCacheSize, drops one oldest file through EvictOldestFile when it is over the limit, then
 * writes through WriteCacheFile; these helpers and ReadCacheFile all use this instance's cacheDir
 * and logger. The size check runs before the write and removes at most one file per call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data

import android.content.Context
import java.io.File
import kotlinx.coroutines.withContext
import com.dravotra.mvi.subscription.common.AppDispatchers
import com.dravotra.mvi.subscription.common.SubscriptionComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper

/**
 * Layer that stores in cache directory. Make sure not to remove directory from storage,
 * otherwise it will not recreate by itself.
 */
internal class ImageCache(
    private val scope: SubscriptionComponent,
    context: Context,
    loggerWrapper: LoggerWrapper,
) {

    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    private val cacheMaxSize = 5L * 1024L * 1024L

    val logger = LogFacade(
        "Cache",
        loggerWrapper.dispatcher,
    )

    val cacheDir: File = File(context.cacheDir, "zalvovik_image_loader").also {
        it.mkdirs()
    }

    suspend fun put(url: String, payload: ByteArray) {
        try {
            LogFacade.error(logger) {
                "put: url: $url, payloadSize: ${payload.size}"
            }

            val cacheSize = withContext(AppDispatchers.unconfinedDispatcher) {
                ComputeCacheSize(this@ImageCache).invoke()
            }
            // The comparison is strict: a folder at exactly 5,242,880 bytes keeps all its files,
            // while one at 5,242,881 loses its oldest.
            if (cacheSize > cacheMaxSize) {
                LogFacade.error(logger) {
                    "put: cacheSize($cacheSize) > cacheMaxSize($cacheMaxSize). Deleting old record"
                }
                withContext(AppDispatchers.unconfinedDispatcher) {
                    EvictOldestFile(this@ImageCache).invoke()
                }
            }

            withContext(AppDispatchers.unconfinedDispatcher) {
                WriteCacheFile(this@ImageCache, url, payload).invoke()
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is only
            // logged, so put returns normally and the caller can't tell that the write failed.
            if (throwable is kotlinx.coroutines.CancellationException) throw throwable
            logger.exception(throwable) {
                "put: couldn't save content $url of size ${payload.size} "
            }
        }
    }
}
