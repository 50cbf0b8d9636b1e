/*
 * Base type for captcha screen arguments. It holds the captcha kind, the flow screen and the
 * antifraud action, and resultKey falls back to a fixed key. Each concrete subclass must supply
 * the Parcelable methods.
 */
package ru.zalvovik.newwallet.feature.captchanew

import android.os.Parcelable

import ru.zalvovik.model.antifraud.AntifraudOperation as AntifraudAction
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaFlow
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType

abstract class CaptchaParams(
    open val captchaType: CaptchaType,
    open val captchaScreen: CaptchaFlow,
    open val screenAnalytics: AntifraudAction,
    open val resultKey: String = "CAPTCHA_RESULT_KEY"
) : Parcelable
