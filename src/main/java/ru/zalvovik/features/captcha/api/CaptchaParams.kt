package ru.zalvovik.features.captcha.api

import android.os.Parcelable
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * Subclasses must implement Parcelable. Every screen shares the default resultKey unless another
 * one is passed.
 */
abstract class CaptchaParams(
    val captchaType: CaptchaType,
    val captchaScreen: CaptchaScreen,
    val screenAnalytics: AntifraudOperation,
    val resultKey: String = "CAPTCHA_RESULT_KEY",
) : Parcelable
