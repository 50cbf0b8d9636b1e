/*
 * Captcha params for changing the email. The screen and the antifraud operation are fixed to
 * CHANGE_EMAIL, so only the captcha type and the email vary. Parcelize makes the params
 * Parcelable.
 */
package ru.zalvovik.features.changeemail.impl.captcha

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

@Parcelize
internal data class ChangeEmailCaptchaParams(
    override val captchaType: CaptchaType,
    val email: String
) : CaptchaParams(captchaType = captchaType, CaptchaScreen.CHANGE_EMAIL, AntifraudOperation.CHANGE_EMAIL)
