/*
 * Maps the server's captchaRequired string to a CaptchaRequirement by comparing it with each
 * entry's type.
 */
package ru.zalvovik.features.captcha.impl.data.model

import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement

/**
 * Any string that matches none of the three types yields UNKNOWN instead of throwing.
 */
internal fun IsCaptchaRequiredResponse.toCaptchaResult(): CaptchaRequirement =
    when (captchaRequired) {
        CaptchaRequirement.CAPTCHA_FREE.type -> CaptchaRequirement.CAPTCHA_FREE
        CaptchaRequirement.CAPTCHA_ZALVOVIK.type -> CaptchaRequirement.CAPTCHA_ZALVOVIK
        CaptchaRequirement.CAPTCHA_CB.type -> CaptchaRequirement.CAPTCHA_CB
        else -> CaptchaRequirement.UNKNOWN
    }
