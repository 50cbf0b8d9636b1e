/*
 * Defines the closed set of action kinds that kotlinx.serialization maps to and from their
 * camel-case wire strings, with each constant tied to its string by @SerialName.
 */
package ru.zalvovik.mobile.core.action.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActionType {
    @SerialName("wait") WAIT,
    @SerialName("waitForMerchantConfirmation") WAIT_FOR_MERCHANT_CONFIRMATION,
    @SerialName("waitForClientConfirmation") WAIT_FOR_CLIENT_CONFIRMATION,
    @SerialName("waitForClientAutoRefillEnablingConfirmation") WAIT_FOR_CLIENT_AUTO_REFILL_ENABLING_CONFIRMATION,
    @SerialName("waitForProvider") WAIT_FOR_PROVIDER,
    @SerialName("waitForEmailConfirmation") WAIT_FOR_EMAIL_CONFIRMATION,
    @SerialName("waitForEmailChanging") WAIT_FOR_EMAIL_CHANGING,
    @SerialName("emailConfirmed") EMAIL_CONFIRMED,
    @SerialName("register") REGISTER,
    @SerialName("authorization") AUTHORIZATION,
    @SerialName("form") FORM,
    @SerialName("redirectPost") REDIRECT_POST,
    @SerialName("redirectGet") REDIRECT_GET,
    @SerialName("qrCode") QR_CODE,
    @SerialName("sbp") SBP,
    @SerialName("sbpInit") SBP_INIT,
    @SerialName("html") HTML,
    @SerialName("success") SUCCESS,
    @SerialName("fail") FAIL,
    /**
     * Chosen only when the input is literally "unknown"; other strings not listed here are not
     * mapped to it by this enum.
     */
    @SerialName("unknown") UNKNOWN,
    @SerialName("digitalCard3ds") DIGITAL_CARD_3DS,
    @SerialName("otp") OTP,
    @SerialName("withdrawalConfirmation") WITHDRAWAL_CONFIRMATION,
    @SerialName("senderMessageOtp") SENDER_MESSAGE_OTP
}
