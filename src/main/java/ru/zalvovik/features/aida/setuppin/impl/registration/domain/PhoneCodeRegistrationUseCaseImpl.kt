/*
 * Routes SMS code submission to SetupPinDataSource.sendCode after checking the captcha answer.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.domain

import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase

internal class PhoneCodeRegistrationUseCaseImpl(
    private val dataSource: SetupPinDataSource
) : SmsCodeUseCase {
    override suspend fun setPinWithCode(code: String, captchaAnswer: String) = when {
        // A blank or whitespace-only answer returns a failed Result instead of reaching sendCode.
        captchaAnswer.isBlank() -> Result.failure(IllegalArgumentException("Captcha answer cannot be empty"))
        else -> dataSource.sendCode(code, captchaAnswer)
    }

    /**
     * Resending passes null as the answer, so the blank check does not apply.
     */
    override suspend fun resendCode(code: String) =
        dataSource.sendCode(code, null)
}
