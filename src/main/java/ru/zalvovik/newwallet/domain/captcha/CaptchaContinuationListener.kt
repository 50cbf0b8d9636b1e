/*
 * Bridges the Dradadex captcha listener to a coroutine continuation. It resumes with the id and
 * bitmap pair on success, or with the error as a failure.
 */
package ru.zalvovik.newwallet.domain.captcha

import android.graphics.Bitmap
import com.dradadex.sdk.DradadexCaptchaListener
import kotlin.coroutines.Continuation

internal class CaptchaContinuationListener(
    private val continuation: Continuation<Pair<String, Bitmap?>>
) : DradadexCaptchaListener {

    override fun onSuccess(captchaId: String, bitmap: Bitmap?) {
        continuation.resumeWith(Result.success(captchaId to bitmap))
    }

    /**
     * Throttling does not resume the continuation, so a suspended caller keeps waiting for success
     * or error.
     */
    override fun onThrottling(value: Int) {
        // no-op
    }

    override fun onError(error: Exception) {
        continuation.resumeWith(Result.failure(error))
    }
}
