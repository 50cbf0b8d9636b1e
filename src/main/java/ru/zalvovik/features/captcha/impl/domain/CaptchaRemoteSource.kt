/*
 * Loads a simple captcha over the API. The id comes from the x-captcha response header and is
 * empty when that header is absent. The bitmap is decoded from the body, which is closed after
 * decoding; a missing or undecodable body gives a null bitmap.
 */
package ru.zalvovik.features.captcha.impl.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource
import ru.zalvovik.features.captcha.impl.data.CaptchaApi

internal class CaptchaRemoteSource(private val captchaApi: CaptchaApi) : CaptchaConfigSource {
    override suspend fun loadConfig(): Pair<String, Bitmap?> {
        val response = captchaApi.fetchSimpleCaptcha()
        val captchaId = response.headers()["x-captcha"] ?: ""
        val captchaBmp = response.body()?.use { BitmapFactory.decodeStream(it.byteStream()) }
        return captchaId to captchaBmp
    }
}
