/*
 * Marker type for captcha results that must be Parcelable.
 */
package ru.zalvovik.newwallet.feature.captcha.model

import android.os.Parcelable

interface CaptchaResultData : Parcelable
