/*
 * Returns image bytes for a URL, first trying the file cache through ReadCacheFile and otherwise
 * downloading with OkHttp; a successful download is written to the ImageCache before it is
 * returned.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain

import com.dravotra.mvi.subscription.common.AppDispatchers

import com.dravotra.mvi.subscription.common.SubscriptionComponent
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data.ImageCache
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data.ReadCacheFile
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.okhttp.CallContinuationCallback
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.LifecycleScope
import java.util.WeakHashMap

/**
 * Загрузчик изображений в виде битового кода.
 * При успешной загрузки из сети, массив байтов кэшируется.
 */
internal class ImageLoader(
    internal val dispatchers: SubscriptionComponent,
    internal val scope: LifecycleScope,
    // API
    private val httpClient: OkHttpClient,
    // DATA
    private val cache: ImageCache
) {
    private val memoryCache: MutableMap<Any, Any> = WeakHashMap()

    /** Loads in progress, by the identity hash of the target view. */
    internal val tasks: MutableMap<Int, ImageLoadTask> = HashMap()

    internal suspend fun loadBytes(url: String): ByteArray? {
        // Секция ввода-вывода
        // File processing
        val cachedImage = ReadCacheFile(cache, url).invoke()
        if (cachedImage != null)
            return cachedImage

        return withContext(AppDispatchers.unconfinedDispatcher) {
            // API processing
            val httpCall = httpClient.newCall(Request.Builder().get().url(url).build())
            // The coroutine suspends until CallContinuationCallback, which holds both the call and
            // the continuation, resumes it; the same object is also registered as the cancellation
            // handler.
            val response = suspendCancellableCoroutine<Response> { continuation ->
                val callback = CallContinuationCallback(httpCall, continuation)
                httpCall.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }
            val data = response.body
            // isSuccessful is true only for codes 200 to 299, so a 404 or a missing body gives
            // null and nothing is cached; any body is closed to release its connection.
            if (!response.isSuccessful || data == null) {
                data?.close()
                return@withContext null
            }

            // bytes() reads the whole body into memory and closes it; cache.put is reached only on
            // this success path.
            val byteCode: ByteArray = data.bytes()
            cache.put(url, byteCode)
            return@withContext byteCode
        }
    }
}
