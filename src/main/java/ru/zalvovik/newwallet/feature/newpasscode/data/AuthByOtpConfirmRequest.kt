/*
 * Request body that confirms a sign-in OTP, which Gson writes as the phone, PIN and code under the
 * keys phone, pin and otp.
 */
package ru.zalvovik.newwallet.feature.newpasscode.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AuthByOtpConfirmRequest(
    @field:SerializedName("phone") private val phone: String,
    @field:SerializedName("pin") private val pin: String,
    @field:SerializedName("otp") private val otp: String,
) : Parcelable, OtpConfirmRequest
