/*
 * Fetches the captcha image as raw bytes from the backend's simple captcha path through the
 * injected HTTP client.
 */
package ru.zalvovik.mobile.core.captcha.data

import ru.zalvovik.mobile.core.captcha.domain.CaptchaRepository
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient

internal class CaptchaRepositoryImpl(
    private val zalvovikHttpClient: ZalvovikHttpClient
) : CaptchaRepository {

    override suspend fun getCaptcha() =
        zalvovikHttpClient.getBytes("/simpleCaptcha")
}
