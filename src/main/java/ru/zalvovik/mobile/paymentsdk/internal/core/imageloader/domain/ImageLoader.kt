/*
 * Loads remote images into ImageView instances and can show a placeholder drawable first.
 * loadImage records one LoadingInfo per view in jobs and starts a coroutine in the SDK lifecycle
 * scope. That coroutine runs getIcon, then decodeImage, then sets the bitmap. getIcon returns
 * cached bytes when present; otherwise it downloads them with OkHttp on the io dispatcher and
 * caches successful bodies. A new request for a view cancels the previous one unless the same URL
 * is still loading, and cancel removes and stops it explicitly.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources

import com.dravotra.mvi.common.DispatchersProvider

import java.util.HashMap

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import ru.zalvovik.mobile.paymentsdk.internal.core.network.okhttp.ContinuationCallback
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycleScope

/**
 * Provides preset image loads from network to [ImageView].
 */
public class ImageLoader internal constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val zalvovikLifecycleScope: ZalvovikLifecycleScope,
    @VisibleForTesting internal val okHttpClient: OkHttpClient,
    @VisibleForTesting internal val cache: Cache,
) {

    /**
     * Keyed by System.identityHashCode of the view, so lookups ignore the view's equals. An entry
     * leaves only through cancel or when a later load for the same view overwrites it.
     */
    private val jobs = HashMap<Int, LoadingInfo>()

    private suspend fun decodeImage(image: ByteArray): Bitmap? {
        // BitmapFactory returns null when the bytes cannot be decoded, and the caller then leaves
        // the view unchanged.
        return withContext(dispatchersProvider.default) { BitmapFactory.decodeByteArray(image, 0, image.size) }
    }

    private suspend fun getIcon(logoUrl: String): ByteArray? {
        val cachedIcon = cache.getOrNull(logoUrl)
        if (cachedIcon != null) return cachedIcon
        return withContext(dispatchersProvider.io) {
            val call: Call = okHttpClient.newCall(Request.Builder().get().url(logoUrl).build())
            // Turns the callback-based enqueue into a suspension. The same callback is registered
            // as the cancellation handler, so it is notified if the waiting coroutine is
            // cancelled.
            val httpResponse = suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(call = call, continuation = continuation)
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }

            val body = httpResponse.body

            // Only a successful response with a body is cached; bytes() reads the whole body and
            // closes it. Any other response is closed here and yields null, so the placeholder
            // stays.
            if (httpResponse.isSuccessful && body != null) {
                val bytes = body.bytes()
                cache.put(logoUrl, bytes)
                bytes
            } else { httpResponse.close(); null }
        }
    }

    private fun isCurrentlyLoadingImage(imageUrl: String?, imageView: ImageView): Boolean {
        val loadingInfo = jobs[System.identityHashCode(imageView)]
        // True only when this view has an entry for the same URL whose job is still active. For a
        // null url with no entry, null equals null, but the null check still makes the result
        // false.
        return loadingInfo?.imageUrl == imageUrl && loadingInfo != null && loadingInfo.job?.isActive == true
    }

    private fun loadIconAsync(
        logoUrl: String,
        imageView: ImageView,
        removeTintOnLoad: Boolean,
    ) = zalvovikLifecycleScope.launch {
        val imageBytes = getIcon(logoUrl) ?: return@launch
        val bitmap = decodeImage(imageBytes)
        if (bitmap != null) {
            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(bitmap)
            if (removeTintOnLoad) imageView.colorFilter = null
        }
    }

    /**
     * Cancels load image task by [ImageView].
     *
     * @param imageView that has load task that should be canceled.
     */
    public fun cancel(imageView: ImageView) {
        jobs.remove(System.identityHashCode(imageView))?.job?.cancel()
    }

    /**
     * Set default image and start task to load image.
     *
     * @param url of image to be loaded.
     * @param defaultIconResId default image will be shown until real image is loading.
     * @param removeTintOnLoad false by default.
     * @param imageView to be set loaded image.
     */
    public fun loadImage(
        url: String?,
        @DrawableRes defaultIconResId: Int?,
        removeTintOnLoad: Boolean = false,
        imageView: ImageView,
    ) {
        if (defaultIconResId != null) {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, defaultIconResId))
        }
        // Keeps an in-flight load of the same URL instead of restarting it. Any other load, or a
        // finished one, is cancelled, and a null url then starts nothing.
        if (isCurrentlyLoadingImage(url, imageView)) return
        cancel(imageView)
        if (url != null) {
            jobs[System.identityHashCode(imageView)] = LoadingInfo(
                url,
                loadIconAsync(logoUrl = url, removeTintOnLoad = removeTintOnLoad, imageView = imageView),
            )
        }
    }
}
