/*
 * Pairs a captcha lookup by CaptchaType, which yields a string and a possibly null Bitmap, with an
 * endpoint call whose Result carries a CaptchaRequirement.
 */
package ru.zalvovik.features.captcha.api.domain

import android.graphics.Bitmap
import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod

/**
 * Both calls suspend.
 */
interface CaptchaInteractor {
    suspend fun getCaptchaStatus(captchaType: CaptchaType): Result<Pair<String, Bitmap?>>

    suspend fun callCaptchaEndpoint(endpoint: String, method: HttpMethod): Result<CaptchaRequirement>
}
