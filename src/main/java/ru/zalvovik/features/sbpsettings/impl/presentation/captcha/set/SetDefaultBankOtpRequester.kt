/*
 * Sends the captcha answer for the "defaultBankSet" operation through OtpCodeVerifier. Once that
 * succeeds, it opens the OTP screen with the phone from Factory and the returned Long.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpParams

class SetDefaultBankOtpRequester @AssistedInject constructor(
        @Assisted private val phone: String,
        private val otpUseCase: OtpCodeVerifier,
        private val otpParamsListener: OtpScreenProvider
) : CaptchaVerifier {

    @AssistedFactory
    interface Factory {
        fun create(phone: String): SetDefaultBankOtpRequester
    }

    /**
     * On failure the result passes through and no navigation happens. On success the Long value
     * goes into SetDefaultBankOtpParams unchanged.
     */
    override suspend fun verifyCaptcha(captcha: String): Result<Long> {
        return otpUseCase.verifyCode("defaultBankSet", captcha).onSuccess {
            otpParamsListener.navigateTo(SetDefaultBankOtpParams(phone, it))
        }
    }
}
