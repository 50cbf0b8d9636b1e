/*
 * Describes the captcha step of PIN setup for two flows, registration and sign-in, as one closed
 * hierarchy. Each variant fixes the antifraud operation it reports and passes its phone number up
 * as the shared phone property. The base class hands CaptchaParams one result key that both
 * variants use.
 */
package ru.zalvovik.newwallet.feature.newpasscode.base.captcha

import kotlinx.parcelize.Parcelize

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudScreen

internal sealed class SetupPinCodeAidaV2CaptchaParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    override val screenAnalytics: AntifraudScreen,
    open val phone: String,
) : CaptchaParams(
    captchaType,
    captchaScreen, screenAnalytics, SETUP_PIN_CODE_RESULT_KEY,
) {

    /**
     * Registration variant: carries the PIN, email, adult-and-offer flag and token, and always
     * reports SEND_OTP_REGISTRATION.
     */
    @Parcelize
    data class RegistrationParams(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        val phoneNumber: String,
        val pin: String,
        val email: String,
        val isAdultAndOfferAccepted: Boolean,
        val accessTokenAidaV2: String,
    ) : SetupPinCodeAidaV2CaptchaParams(
        captchaType,
        captchaScreen,
        AntifraudScreen.SEND_OTP_REGISTRATION,
        phoneNumber,
    )

    /**
     * Sign-in variant: like RegistrationParams but without email or the flag, and always reports
     * SEND_OTP_AUTH.
     */
    @Parcelize
    data class AuthParams(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        val phoneNumber: String,
        val pin: String,
        val accessTokenAidaV2: String,
    ) : SetupPinCodeAidaV2CaptchaParams(
        captchaType,
        captchaScreen,
        AntifraudScreen.SEND_OTP_AUTH,
        phoneNumber,
    )

    companion object {

        /**
         * Both variants pass this same key, so the captcha result of either flow comes back under
         * it.
         */
        private const val SETUP_PIN_CODE_RESULT_KEY = "SETUP_PIN_CODE_RESULT_KEY"
    }
}
