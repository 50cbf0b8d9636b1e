package ru.zalvovik.features.otp.common.impl.presentation.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carries the intercepted code into the dialog's arguments as a Parcelable.
 */
@Parcelize
internal data class OtpInterceptedParams(
    val otp: String,
) : Parcelable
