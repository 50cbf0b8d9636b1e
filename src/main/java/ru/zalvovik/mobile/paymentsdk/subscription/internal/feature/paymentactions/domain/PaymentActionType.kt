package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

import kotlinx.serialization.Serializable

/**
 * Constants are serialized by name, so renaming one changes the JSON value it reads and writes.
 */
@Serializable
internal enum class PaymentActionType {
    SUCCESS,
    FAIL,
    WAIT,
    WAIT_FOR_PROVIDER,
    REDIRECT_POST,
    REDIRECT_GET,
    HTML,
    SBP,
    FORM,
    REGISTER,
    AUTHORIZATION,
    WAIT_FOR_MERCHANT_CONFIRMATION,
    WAIT_FOR_CLIENT_CONFIRMATION,
    SBP_INIT,
    QR_CODE,
    DIGITAL_CARD_3DS,
    OTP,
    WITHDRAWAL_CONFIRMATION,
    SENDER_MESSAGE_OTP,
    WAIT_FOR_EMAIL_CONFIRMATION,
    WAIT_FOR_EMAIL_CHANGING,
    EMAIL_CONFIRMED,
    UNKNOWN,
    NOT_PARSABLE,
}
