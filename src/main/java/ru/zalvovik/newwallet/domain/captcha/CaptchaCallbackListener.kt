/*
 * Adapts the Dradadex captcha listener to a plain callback: success passes the id and bitmap pair,
 * and an error passes null.
 */
package ru.zalvovik.newwallet.domain.captcha

import android.graphics.Bitmap
import com.dradadex.sdk.DradadexCaptchaListener

internal class CaptchaCallbackListener(
    private val callback: (Pair<String, Bitmap?>?) -> Unit
) : DradadexCaptchaListener {

    override fun onSuccess(captchaId: String, bitmap: Bitmap?) {
        callback(captchaId to bitmap)
    }

    /**
     * Throttling is ignored, so no callback fires for it.
     */
    override fun onThrottling(value: Int) {
        // no-op
    }

    override fun onError(error: Exception?) {
        callback(null)
    }
}
