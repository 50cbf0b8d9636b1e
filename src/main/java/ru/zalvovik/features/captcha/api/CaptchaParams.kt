/*
 * Parcelable base for captcha launch parameters, whose open properties concrete subclasses
 * override and parcel.
 */
package ru.zalvovik.features.captcha.api

import android.os.Parcelable
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * resultKey falls back to a fixed key unless a subclass supplies its own.
 */
abstract class CaptchaParams(
    open val captchaType: CaptchaType,
    open val captchaScreen: CaptchaScreen,
    open val screenAnalytics: AntifraudOperation,
    open val resultKey: String = "CAPTCHA_RESULT_KEY",
) : Parcelable
