/*
 * Sends the captcha answer for the "defaultBankSet" operation through OtpCodeVerifier and returns
 * that result as is. Unlike SetDefaultBankOtpRequester, it does no navigation and has no other
 * side effect.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier

class SetDefaultBankSmsRequester @AssistedInject constructor(
        private val otpUseCase: OtpCodeVerifier
) : CaptchaVerifier {

    @AssistedFactory
    interface Factory {
        fun create(): SetDefaultBankSmsRequester
    }

    override suspend fun verifyCaptcha(captcha: String): Result<Long> {
        return otpUseCase.verifyCode("defaultBankSet", captcha)
    }
}
