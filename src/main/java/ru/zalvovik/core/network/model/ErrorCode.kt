/*
 * Lists the error codes a server response can name, one enum constant per wire string, readable by
 * either Gson or kotlinx.serialization. ApiErrorCode holds one of these as a nullable errorCode,
 * next to a description, an optional retry timeout and a throwable. With Gson, a string that
 * matches no constant decodes to null rather than to UNKNOWN. Code that handles ApiErrorCode
 * therefore has to check for null as well as for UNKNOWN.
 */
package ru.zalvovik.core.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
enum class ErrorCode {
    @SerializedName("UNAUTHORIZED")
    UNAUTHORIZED,

    @SerializedName("CONSTRAINT_VIOLATIONS")
    CONSTRAINT_VIOLATIONS,

    @SerializedName("DENY_AF")
    DENY_AF,

    @SerializedName("NEED_CBAF_CAPTCHA")
    NEED_CBAF_CAPTCHA,

    @SerializedName("DC_ACCOUNT_NOT_CLOSED")
    DC_ACCOUNT_NOT_CLOSED,

    @SerializedName("INTERNAL_ERROR")
    INTERNAL_ERROR,

    @SerializedName("UNKNOWN_SESSION")
    UNKNOWN_SESSION,

    @SerializedName("ILLEGAL_SECRET")
    ILLEGAL_SECRET,

    @SerializedName("UNKNOWN_TOKEN")
    UNKNOWN_TOKEN,

    @SerializedName("NEED_CAPTCHA")
    NEED_CAPTCHA,

    @SerializedName("WRONG_CAPTCHA")
    WRONG_CAPTCHA,

    @SerializedName("ATTEMPTS_EXHAUSTED")
    ATTEMPTS_EXHAUSTED,

    @SerializedName("USER_ALREADY_REGISTERED")
    USER_ALREADY_REGISTERED,

    @SerializedName("INSUFFICIENT_AGE")
    INSUFFICIENT_AGE,

    @SerializedName("ILLEGAL_DATE_FORMAT")
    ILLEGAL_DATE_FORMAT,

    @SerializedName("ILLEGAL_PASSWORD")
    ILLEGAL_PASSWORD,

    @SerializedName("PHONE_BANNED")
    PHONE_BANNED,

    @SerializedName("ILLEGAL_BALANCE_FOR_REMOVAL")
    ILLEGAL_BALANCE_FOR_REMOVAL,

    @SerializedName("EXPIRED_CODE")
    EXPIRED_CODE,

    @SerializedName("UNKNOWN_CUSTOMER")
    UNKNOWN_CUSTOMER,

    @SerializedName("USER_BLOCKED")
    USER_BLOCKED,

    @SerializedName("USER_NOT_IDENTIFIED")
    USER_NOT_IDENTIFIED,

    @SerializedName("PAYMENT_NOT_FINISHED")
    PAYMENT_NOT_FINISHED,

    @SerializedName("CHANNEL_UNAVAILABLE")
    CHANNEL_UNAVAILABLE,

    @SerializedName("UNKNOWN_MERCHANT")
    UNKNOWN_MERCHANT,

    @SerializedName("ILLEGAL_SHIFT")
    ILLEGAL_SHIFT,

    @SerializedName("NOT_CONFIRMED_EMAIL")
    NOT_CONFIRMED_EMAIL,

    @SerializedName("CARD_ALREADY_ISSUED")
    CARD_ALREADY_ISSUED,

    @SerializedName("USER_BLOCKED_BY_LOT")
    USER_BLOCKED_BY_LOT,

    @SerializedName("USER_BLOCKED_BY_BK")
    USER_BLOCKED_BY_BK,

    @SerializedName("USER_DATA_MISMATCH")
    USER_DATA_MISMATCH,

    @SerializedName("USER_HAS_NO_DC")
    USER_HAS_NO_DC,

    @SerializedName("INVALID_OTP_REPEAT_ALLOWED")
    INVALID_OTP_REPEAT_ALLOWED,

    @SerializedName("INVALID_OTP_REPEAT_PROHIBITED")
    INVALID_OTP_REPEAT_PROHIBITED,

    @SerializedName("PHONE_BANNED_REGISTRATION")
    PHONE_BANNED_REGISTRATION,

    /**
     * These three constants are separate values rather than a counter, so only the wire string
     * decides which one is decoded.
     */
    @SerializedName("WRONG_PIN")
    WRONG_PIN,

    @SerializedName("WRONG_PIN_LAST_ATTEMPT")
    WRONG_PIN_LAST_ATTEMPT,

    @SerializedName("WRONG_PIN_ATTEMPTS_EXHAUSTED")
    WRONG_PIN_ATTEMPTS_EXHAUSTED,

    @SerializedName("PHONE_BANNED_AUTH")
    PHONE_BANNED_AUTH,

    /**
     * The C2B_PULL_ constants share only a name prefix; nothing in the enum groups them, so a
     * caller must match each one by itself.
     */
    @SerializedName("C2B_PULL_AMOUNT_MUST_BE_FILLED")
    C2B_PULL_AMOUNT_MUST_BE_FILLED,

    @SerializedName("C2B_PULL_INSUFFICIENT_FUNDS")
    C2B_PULL_INSUFFICIENT_FUNDS,

    @SerializedName("C2B_PULL_TECH_ERROR")
    C2B_PULL_TECH_ERROR,

    @SerializedName("C2B_PULL_QR_NOT_FOUND")
    C2B_PULL_QR_NOT_FOUND,

    @SerializedName("C2B_PULL_QR_NOT_ACTIVATED")
    C2B_PULL_QR_NOT_ACTIVATED,

    @SerializedName("C2B_PULL_ACCOUNT_REJECTED")
    C2B_PULL_ACCOUNT_REJECTED,

    @SerializedName("C2B_PULL_ZALVOVIK_BLOCKED")
    C2B_PULL_ZALVOVIK_BLOCKED,

    @SerializedName("C2B_PULL_ONE_TIME_LIMIT_EXCEEDED")
    C2B_PULL_ONE_TIME_LIMIT_EXCEEDED,

    @SerializedName("C2B_PULL_MONTHLY_LIMIT_EXCEEDED")
    C2B_PULL_MONTHLY_LIMIT_EXCEEDED,

    @SerializedName("ALL_SESSIONS_ARE_CLOSED")
    ALL_SESSIONS_ARE_CLOSED,

    UNKNOWN,
}
