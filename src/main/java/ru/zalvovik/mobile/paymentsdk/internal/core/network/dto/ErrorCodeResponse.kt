/*
 * Lists the error codes the payment backend can return, each tied to its wire string.
 * kotlinx.serialization decodes JSON through the @SerialName tags. The companion parse maps a raw
 * string by comparing it with value, and falls back to UNKNOWN when nothing matches.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ErrorCodeResponse(val value: String) {
    @SerialName("invalidFormat") INVALID_FORMAT("invalidFormat"),
    @SerialName("invalidDeviceIdentity") INVALID_DEVICE_IDENTITY("invalidDeviceIdentity"),
    @SerialName("internalError") INTERNAL_ERROR("internalError"),
    @SerialName("userDoesNotExist") USER_DOES_NOT_EXIST("userDoesNotExist"),
    @SerialName("paymentNotFound") PAYMENT_NOT_FOUND("paymentNotFound"),
    @SerialName("paymentFormNotFound") PAYMENT_FORM_NOT_FOUND("paymentFormNotFound"),
    @SerialName("userHasNotAcceptedOffer") USER_HAS_NOT_ACCEPTED_OFFER("userHasNotAcceptedOffer"),
    @SerialName("blockedUser") BLOCKED_USER("blockedUser"),
    @SerialName("invalidPaymentStatusForOperation") INVALID_PAYMENT_STATUS_FOR_OPERATION("invalidPaymentStatusForOperation"),
    @SerialName("notEnoughMoney") NOT_ENOUGH_MONEY("notEnoughMoney"),
    @SerialName("securityFailure") SECURITY_FAILURE("securityFailure"),
    @SerialName("expiredPayment") EXPIRED_PAYMENT("expiredPayment"),
    @SerialName("customerLimitExceeded") CUSTOMER_LIMIT_EXCEEDED("customerLimitExceeded"),
    @SerialName("tooManyRequests") TOO_MANY_REQUESTS("tooManyRequests"),
    @SerialName("invalidBic") INVALID_BIC("invalidBic"),
    @SerialName("bankNotFound") BANK_NOT_FOUND("bankNotFound"),
    @SerialName("invalidBin") INVALID_BIN("invalidBin"),
    @SerialName("alienAccount") ALIEN_ACCOUNT("alienAccount"),
    @SerialName("invalidBankAccount") INVALID_BANK_ACCOUNT("invalidBankAccount"),
    @SerialName("badCredentials") BAD_CREDENTIALS("badCredentials"),
    @SerialName("illegalPassword") ILLEGAL_PASSWORD("illegalPassword"),
    @SerialName("sdkIsNotSupported") SDK_IS_NOT_SUPPORTED("sdkIsNotSupported"),
    @SerialName("constraintViolations") CONSTRAINT_VIOLATIONS("constraintViolations"),
    @SerialName("unbindingNotAllowedForPocket") UNBINDING_NOT_ALLOWED_FOR_POCKET("unbindingNotAllowedForPocket"),
    @SerialName("incorrectSmsCode") INCORRECT_SMS_CODE("incorrectSmsCode"),
    @SerialName("pocketBlacklisted") POCKET_BLACKLISTED("pocketBlacklisted"),
    @SerialName("sbpIsNotAvailable") SBP_IS_NOT_AVAILABLE("sbpIsNotAvailable"),
    @SerialName("unauthorized") UNAUTHORIZED("unauthorized"),

    @SerialName("invalidEmailConfirmationToken") INVALID_EMAIL_CONFIRMATION_TOKEN("invalidEmailConfirmationToken"),
    @SerialName("expiredEmailConfirmationToken") EXPIRED_EMAIL_CONFIRMATION_TOKEN("expiredEmailConfirmationToken"),
    @SerialName("expiredSmsCode") EXPIRED_SMS_CODE("expiredSmsCode"),
    @SerialName("smsLimitExceeded") SMS_LIMIT_EXCEEDED("smsLimitExceeded"),

    @SerialName("incorrectEmailCode") INCORRECT_EMAIL_CODE("incorrectEmailCode"),
    @SerialName("expiredEmailCode") EXPIRED_EMAIL_CODE("expiredEmailCode"),
    @SerialName("emailCodeLimitExceeded") EMAIL_CODE_LIMIT_EXCEEDED("emailCodeLimitExceeded"),

    @SerialName("invalidCustomer") INVALID_CUSTOMER("invalidCustomer"),
    @SerialName("invalidMerchantInitializationKey") INVALID_MERCHANT_INITIALIZATION_KEY("invalidMerchantInitializationKey"),
    @SerialName("pocketNotFound") POCKET_NOT_FOUND("pocketNotFound"),

    BAD_CONNECTION("BAD_CONNECTION"),
    INVALID_JSON(""),
    /**
     * INVALID_JSON and UNKNOWN have equal values. parse returns the first match in declaration
     * order, so a lookup by that value yields INVALID_JSON, and UNKNOWN comes back only through
     * the fallback.
     */
    UNKNOWN("");

    companion object {
        /**
         * Scans a fresh values() array in declaration order and returns the first constant whose
         * value equals the input exactly, case included. For example, "notEnoughMoney" gives
         * NOT_ENOUGH_MONEY, while "NotEnoughMoney" or any unlisted code gives UNKNOWN.
         */
        fun parse(value: String): ErrorCodeResponse {
            values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }
    }
}
