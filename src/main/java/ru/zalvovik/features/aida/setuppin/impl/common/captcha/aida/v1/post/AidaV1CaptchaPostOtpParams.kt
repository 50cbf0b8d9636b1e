/*
 * Captcha launch parameters for the OTP request step. Each subtype carries its captcha type and
 * screen plus phone and pin, and fixes its own antifraud operation. Everything is passed to
 * CaptchaParams with one constant result key shared by both subtypes. The subtypes are Parcelize
 * data classes, so they can be stored in a Parcel.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.CaptchaMarker
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * screenAnalytics is only forwarded to CaptchaParams, not kept as a property; pin and phone are
 * open so the data class subtypes can override them.
 */
internal sealed class AidaV1CaptchaPostOtpParams(
    override val captchaType: CaptchaType,
    override val captchaScreen: CaptchaScreen,
    screenAnalytics: AntifraudOperation,
    open val pin: String,
    open val phone: String
) : CaptchaParams(
    captchaType,
    captchaScreen,
    screenAnalytics,
    "SETUP_PIN_CODE_RESULT_KEY"
), CaptchaMarker {

    /**
     * Auth fixes the operation to SEND_OTP_AUTH; note the super call passes pin before phone, the
     * reverse of this constructor's order.
     */
    @Parcelize
    data class Auth(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        override val phone: String,
        override val pin: String
    ) : AidaV1CaptchaPostOtpParams(captchaType, captchaScreen, AntifraudOperation.SEND_OTP_AUTH, pin, phone)

    /**
     * Registration fixes SEND_OTP_REGISTRATION and adds email and the offer flag, which the post
     * handler forwards to the OTP screen.
     */
    @Parcelize
    data class Registration(
        override val captchaType: CaptchaType,
        override val captchaScreen: CaptchaScreen,
        override val phone: String,
        override val pin: String,
        val email: String,
        val isAdultAndOfferAccepted: Boolean
    ) : AidaV1CaptchaPostOtpParams(captchaType, captchaScreen, AntifraudOperation.SEND_OTP_REGISTRATION, pin, phone)
}
