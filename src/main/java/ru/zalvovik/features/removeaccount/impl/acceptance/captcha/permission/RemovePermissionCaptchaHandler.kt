/*
 * Checks a captcha code for the "customerRemove" operation and, if it passes, moves the user on to
 * the OTP entry screen. Assisted injection supplies maskedPhone for each instance through the
 * factory, and the router, analytics, verifier and screen provider come from the graph.
 * verifyCaptcha hands back the verifier's Result unchanged, so the caller sees any failure as it
 * is, and navigation happens only on success.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpParams

class RemovePermissionCaptchaHandler @AssistedInject constructor(
    @Assisted private val maskedPhone: String,
    private val router: MainRouter,
    private val analytics: RemoveAccountAnalytics,
    private val otpRepository: OtpCodeVerifier,
    private val otpParamsMapper: OtpScreenProvider,
) : CaptchaVerifier {

    @AssistedFactory
    interface RemovePermissionCaptchaHandlerFactory {
        fun create(
            maskedPhone: String,
        ): RemovePermissionCaptchaHandler
    }

    /**
     * On failure nothing else runs. On success three steps run in order: the SMS-enter event is
     * tracked, OTP params are built, and the current screen is replaced with the provider's OTP
     * screen.
     */
    override suspend fun verifyCaptcha(code: String): Result<*> {
        return otpRepository.verifyCode("customerRemove", code)
            .onSuccess { otpToken ->
                analytics.trackRemoveAccountSmsEnterEvent(null)
                // The success value of verifyCode is passed on as timeoutMillis, and maskedPhone
                // is the value given to the factory's create.
                val otpParams = RemoveAccountOtpParams(phoneNumber = maskedPhone, timeoutMillis = otpToken)
                router.replaceWith(otpParamsMapper.createScreen(otpParams))
            }
    }
}
