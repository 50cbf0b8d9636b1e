/*
 * Request body that confirms a registration OTP with phone, email, the adult-and-offer flag, PIN
 * and code. The JSON keys named in the annotations match the property names.
 */
package ru.zalvovik.newwallet.feature.newpasscode.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RegistrationByOtpConfirmRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("isAdultAndAcceptedOffer") val isAdultAndAcceptedOffer: Boolean,
    @SerializedName("pin") val pin: String,
    @SerializedName("otp") val otp: String,
) : Parcelable, OtpConfirmRequest
