/*
 * Lists the action type names as a kotlinx.serialization enum. Each SerialName equals the
 * constructor value, so value returns the same string that appears on the wire for that constant.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class PaymentActionType(
    val value: String,
) {
    @SerialName("success")
    SUCCESS("success"),

    @SerialName("fail")
    FAIL("fail"),

    @SerialName("wait")
    WAIT("wait"),

    @SerialName("waitForProvider")
    WAIT_FOR_PROVIDER("waitForProvider"),

    @SerialName("waitForClientAutoRefillEnablingConfirmation")
    WAIT_FOR_CLIENT_AUTO_REFILL_ENABLING_CONFIRMATION("waitForClientAutoRefillEnablingConfirmation"),

    @SerialName("redirectPost")
    REDIRECT_POST("redirectPost"),

    @SerialName("redirectGet")
    REDIRECT_GET("redirectGet"),

    @SerialName("html")
    HTML("html"),

    @SerialName("sbp")
    SBP("sbp"),

    @SerialName("form")
    FORM("form"),

    @SerialName("register")
    REGISTER("register"),

    @SerialName("authorization")
    AUTHORIZATION("authorization"),

    @SerialName("waitForMerchantConfirmation")
    WAIT_FOR_MERCHANT_CONFIRMATION("waitForMerchantConfirmation"),

    @SerialName("waitForClientConfirmation")
    WAIT_FOR_CLIENT_CONFIRMATION("waitForClientConfirmation"),

    @SerialName("sbpInit")
    SBP_INIT("sbpInit"),

    @SerialName("qrCode")
    QR_CODE("qrCode"),

    @SerialName("digitalCard3ds")
    DIGITAL_CARD_3DS("digitalCard3ds"),

    @SerialName("otp")
    OTP("otp"),

    @SerialName("withdrawalConfirmation")
    WITHDRAWAL_CONFIRMATION("withdrawalConfirmation"),

    @SerialName("senderMessageOtp")
    SENDER_MESSAGE_OTP("senderMessageOtp"),

    @SerialName("waitForEmailConfirmation")
    WAIT_FOR_EMAIL_CONFIRMATION("waitForEmailConfirmation"),

    @SerialName("waitForEmailChanging")
    WAIT_FOR_EMAIL_CHANGING("waitForEmailChanging"),

    @SerialName("emailConfirmed")
    EMAIL_CONFIRMED("emailConfirmed"),

    /**
     * The "unknown" string is a wire name and has its own constant. Do not confuse it with
     * NOT_PARSABLE below.
     */
    @SerialName("unknown")
    UNKNOWN("unknown"),

    /**
     * This constant has no SerialName, so kotlinx.serialization encodes and decodes it by the
     * constant name NOT_PARSABLE. Its value string "not_parsable" plays no part in that mapping.
     */
    NOT_PARSABLE("not_parsable")
}
