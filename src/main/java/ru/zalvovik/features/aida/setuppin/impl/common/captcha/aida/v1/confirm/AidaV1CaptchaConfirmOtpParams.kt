/*
 * Parcelable captcha parameters for the OTP confirmation step, in an Auth and a Registration
 * flavour. Each subclass fixes its own antifraud operation. It forwards that operation, with the
 * captcha type and screen, to CaptchaParams. Both flavours pass the same resultKey. Registration
 * also carries an email and the adult-and-offer flag.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * phone, pin and otp are open so that the data-class subclasses can override them with their own
 * constructor properties.
 */
sealed class AidaV1CaptchaConfirmOtpParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    override val screenAnalytics: AntifraudOperation,
    open val phone: String,
    open val pin: String,
    open val otp: String
): CaptchaParams(
    captchaType = captchaType,
    captchaScreen = captchaScreen,
    screenAnalytics = screenAnalytics,
    resultKey = "SETUP_PIN_CODE_RESULT_KEY"
) {

    /**
     * screenAnalytics is not a constructor parameter here; it is always SEND_CONFIRM_AUTH.
     */
    @Parcelize
    data class Auth(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        override val phone: String,
        override val pin: String,
        override val otp: String
    ): AidaV1CaptchaConfirmOtpParams(
        captchaType = captchaType,
        captchaScreen = captchaScreen,
        screenAnalytics = AntifraudOperation.SEND_CONFIRM_AUTH,
        phone = phone,
        pin = pin,
        otp = otp
    )

    /**
     * Here screenAnalytics is always SEND_CONFIRM_REGISTRATION. email and isAdultAndAcceptedOffer
     * exist only on this flavour.
     */
    @Parcelize
    data class Registration(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        override val phone: String,
        override val pin: String,
        override val otp: String,
        val email: String,
        val isAdultAndAcceptedOffer: Boolean
    ): AidaV1CaptchaConfirmOtpParams(
        captchaType = captchaType,
        captchaScreen = captchaScreen,
        screenAnalytics = AntifraudOperation.SEND_CONFIRM_REGISTRATION,
        phone = phone,
        pin = pin,
        otp = otp
    )
}
