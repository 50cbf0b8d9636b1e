/*
 * Submits a captcha answer with the given HTTP method, returning a CaptchaRequirement wrapped in a
 * Result.
 */
package ru.zalvovik.features.captcha.api.domain

import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod

interface CaptchaAnswerSender {
    suspend fun submitAnswer(answer: String, method: HttpMethod): Result<CaptchaRequirement>
}
