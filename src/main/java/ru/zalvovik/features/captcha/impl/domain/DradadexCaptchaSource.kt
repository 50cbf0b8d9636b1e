/*
 * Bridges the callback-based Dradadex SDK captcha request into a suspending call. The listener
 * resumes the waiting coroutine with the id and bitmap on success, or with an exception on error
 * or throttling.
 */
package ru.zalvovik.features.captcha.impl.domain

import android.graphics.Bitmap
import com.dradadex.sdk.Dradadex
import com.dradadex.sdk.DradadexCaptchaListener
import ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class DradadexCaptchaSource : CaptchaConfigSource {
    /**
     * suspendCoroutine does not react to cancellation, so the caller waits until the SDK calls the
     * listener; resuming the same continuation a second time throws IllegalStateException.
     */
    override suspend fun loadConfig(): Pair<String, Bitmap?> = suspendCoroutine { continuation ->
        Dradadex.getInstance().getCaptcha(
            DradadexCaptchaCallback(continuation)
        )
    }

    private class DradadexCaptchaCallback(
        private val continuation: Continuation<Pair<String, Bitmap?>>
    ) : DradadexCaptchaListener {
        override fun onError(e: Exception) {
            continuation.resumeWithException(e)
        }

        override fun onSuccess(id: String, bitmap: Bitmap?) {
            continuation.resume(id to bitmap)
        }

        /**
         * Throttling is treated as a failure, and the attempt number is not used.
         */
        override fun onThrottling(attempt: Int) {
            continuation.resumeWithException(IllegalStateException("Captcha throttling"))
        }
    }
}
