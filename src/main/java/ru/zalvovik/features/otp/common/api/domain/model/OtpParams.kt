/*
 * Parcelable base holding an OTP screen's texts, phone number, timeout, code length and logo
 * position; description args and pin default to empty.
 */
package ru.zalvovik.features.otp.common.api.domain.model

import android.os.Parcelable
import androidx.annotation.StringRes

abstract class OtpParams(
    @StringRes open val topAppBarTitleResId: Int,
    @StringRes open val descriptionResId: Int,
    open val descriptionArgs: List<Any> = emptyList(),
    open val phoneNumber: String,
    open val timeoutMillis: Long,
    open val optLength: Int,
    open val sbpLogoPosition: OtpLogoPosition,
    open val resendSmsCaptchaSuccessResultKey: String,
    open val pin: String = "",
) : Parcelable
