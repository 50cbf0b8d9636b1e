/*
 * Checks a captcha code again for the "customerRemove" operation when an SMS is resent. The
 * factory takes no arguments, so every dependency comes from the graph.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier

class RemovePermissionResendCaptchaHandler @AssistedInject constructor(
    private val otpRepository: OtpCodeVerifier
) : CaptchaVerifier {

    @AssistedFactory
    interface RemovePermissionResendCaptchaHandlerFactory {
        fun create(): RemovePermissionResendCaptchaHandler
    }

    /**
     * Returns the verifier's Result as it is, with no analytics or navigation on either outcome.
     */
    override suspend fun verifyCaptcha(code: String): Result<*> {
        return otpRepository.verifyCode("customerRemove", code)
    }
}
