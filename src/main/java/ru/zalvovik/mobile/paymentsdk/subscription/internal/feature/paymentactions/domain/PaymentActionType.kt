/*
 * Lists the kinds of action a payment step can report, each with the exact string used for it in
 * JSON. In PaymentAction only FORM, FAIL, WAIT, SUCCESS, QR_CODE and NOT_PARSABLE are tied to a
 * subclass; the remaining constants have no class of their own there.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constants are serialized by their camel-case wire names (the ones PaymentActionTypeDescriptor
 * lists); NOT_PARSABLE keeps its own name.
 */
@Serializable
internal enum class PaymentActionType {
    /**
     * Wire names must match exactly, including case, so "Success" would not decode to SUCCESS.
     */
    @SerialName("success") SUCCESS,
    @SerialName("fail") FAIL,
    @SerialName("wait") WAIT,
    @SerialName("waitForProvider") WAIT_FOR_PROVIDER,
    @SerialName("redirectPost") REDIRECT_POST,
    @SerialName("redirectGet") REDIRECT_GET,
    @SerialName("html") HTML,
    @SerialName("sbp") SBP,
    @SerialName("form") FORM,
    @SerialName("register") REGISTER,
    @SerialName("authorization") AUTHORIZATION,
    @SerialName("waitForMerchantConfirmation") WAIT_FOR_MERCHANT_CONFIRMATION,
    @SerialName("waitForClientConfirmation") WAIT_FOR_CLIENT_CONFIRMATION,
    @SerialName("sbpInit") SBP_INIT,
    @SerialName("qrCode") QR_CODE,
    @SerialName("digitalCard3ds") DIGITAL_CARD_3DS,
    @SerialName("otp") OTP,
    @SerialName("withdrawalConfirmation") WITHDRAWAL_CONFIRMATION,
    @SerialName("senderMessageOtp") SENDER_MESSAGE_OTP,
    @SerialName("waitForEmailConfirmation") WAIT_FOR_EMAIL_CONFIRMATION,
    @SerialName("waitForEmailChanging") WAIT_FOR_EMAIL_CHANGING,
    @SerialName("emailConfirmed") EMAIL_CONFIRMED,
    /**
     * UNKNOWN is an ordinary wire value, "unknown", and is separate from NOT_PARSABLE.
     */
    @SerialName("unknown") UNKNOWN,
    /**
     * Serves as the default type in PaymentAction and as the type of PaymentAction.NotParsable.
     */
    NOT_PARSABLE,
}
