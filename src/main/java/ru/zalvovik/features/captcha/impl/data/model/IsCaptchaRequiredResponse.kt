/*
 * Serializable response holding the raw captchaRequired string that toCaptchaResult maps.
 */
package ru.zalvovik.features.captcha.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class IsCaptchaRequiredResponse(
    val captchaRequired: String,
)
