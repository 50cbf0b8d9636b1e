/*
 * Request body that confirms an OTP for a phone, which Gson writes under the keys otp and phone.
 */
package ru.zalvovik.newwallet.feature.newpasscode.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AidaV2ByOtpConfirmRequest(
    @field:SerializedName("otp") private val otp: String,
    @field:SerializedName("phone") private val phone: String,
) : Parcelable, OtpConfirmRequest
