/*
 * Parcelable captcha parameters for tokenization: the caller picks the captcha type, the screen
 * and analytics operation are fixed to TOKENIZATION, and the phone and card numbers travel with
 * them.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * captchaType is overridden so that it is also a data-class property.
 */
@Parcelize
data class TokenizationCaptchaParams(
    override val captchaType: CaptchaType,
    val phoneNumber: String,
    val cardNumber: String,
) : CaptchaParams(
    captchaType = captchaType,
    captchaScreen = CaptchaScreen.TOKENIZATION,
    screenAnalytics = AntifraudOperation.TOKENIZATION,
)
