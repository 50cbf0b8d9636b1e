package ru.zalvovik.features.captcha.api.domain

import android.graphics.Bitmap
import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType2
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod

/**
 * Both calls suspend. The status lookup takes CaptchaType2, not CaptchaType.
 */
interface CaptchaRepository2 {
    suspend fun getCaptchaStatus(captchaType: CaptchaType2): Result<Pair<String, Bitmap?>>

    suspend fun callCaptchaEndpoint(endpoint: String, method: HttpMethod): Result<CaptchaRequirement>
}
