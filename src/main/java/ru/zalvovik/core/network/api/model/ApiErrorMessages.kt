/*
 * Picks a user-facing message for an ApiErrorCode, looking up string resources through the
 * caller's getString. getErrorMessage tries these sources in order: a fixed text for constraint
 * violations, the server description, the throwable's message and a caller-supplied resource. Only
 * after all of them does it fall back to getFallbackMessage, which maps the error code to a
 * resource or to the description. The top-level functions forward to getErrorMessage.
 */
package ru.zalvovik.core.network.api.model

import ru.zalvovik.core.network.api.ApiErrorResources
import ru.zalvovik.model.api.ErrorCode

object ApiErrorMessages {

    @JvmStatic
    fun getFallbackMessage(receiver: ApiErrorCode, getString: (Int) -> String): String =
        when (receiver.errorCode) {
            ErrorCode.CONSTRAINT_VIOLATIONS -> getString(ApiErrorResources.sign_in_phone_wrong_data_error)
            // For these codes a non-empty server description wins, and a null or empty one gives
            // the internal-error text.
            ErrorCode.ILLEGAL_SECRET,
            ErrorCode.ILLEGAL_PASSWORD,
            ErrorCode.INTERNAL_ERROR,
            ErrorCode.UNKNOWN_SESSION,
            ErrorCode.UNAUTHORIZED,
            ErrorCode.UNKNOWN_TOKEN,
            ErrorCode.NEED_CAPTCHA,
            ErrorCode.NEED_CBAF_CAPTCHA,
            ErrorCode.WRONG_CAPTCHA,
            ErrorCode.USER_ALREADY_REGISTERED,
            ErrorCode.INSUFFICIENT_AGE,
            ErrorCode.ILLEGAL_DATE_FORMAT,
            ErrorCode.PHONE_BANNED,
            ErrorCode.DENY_AF,
            ErrorCode.DC_ACCOUNT_NOT_CLOSED,
            ErrorCode.ILLEGAL_BALANCE_FOR_REMOVAL,
            ErrorCode.EXPIRED_CODE,
            ErrorCode.UNKNOWN_CUSTOMER,
            ErrorCode.USER_BLOCKED,
            ErrorCode.USER_NOT_IDENTIFIED,
            ErrorCode.PAYMENT_NOT_FINISHED,
            ErrorCode.CHANNEL_UNAVAILABLE,
            ErrorCode.UNKNOWN_MERCHANT,
            ErrorCode.ILLEGAL_SHIFT,
            ErrorCode.CARD_ALREADY_ISSUED,
            ErrorCode.NOT_CONFIRMED_EMAIL,
            ErrorCode.INVALID_OTP_REPEAT_ALLOWED,
            ErrorCode.INVALID_OTP_REPEAT_PROHIBITED,
            ErrorCode.AUTOREFILL_BALANCE_LIMIT_EXCEEDED -> {
                val description = receiver.description
                if (!description.isNullOrEmpty()) description
                else getString(ApiErrorResources.illegal_internal_error)
            }
            // This branch ignores the description and always uses the text without a timer.
            ErrorCode.ATTEMPTS_EXHAUSTED -> getString(ApiErrorResources.sign_in_phone_error_attempts_without_timer)
            // a missing error code falls through to the generic message
            else -> {
                val description = receiver.description
                if (!description.isNullOrEmpty()) description else getString(ApiErrorResources.unknown_error)
            }
        }

    /**
     * JvmOverloads gives Java callers a two-argument form in which fallbackMessageId is null.
     */
    @JvmStatic
    @JvmOverloads
    fun getErrorMessage(receiver: ApiErrorCode, getString: (Int) -> String, fallbackMessageId: Int? = null): String {
        // This check comes first, so the fixed phone-data text is shown even when the server sends
        // a description.
        if (receiver.errorCode == ErrorCode.CONSTRAINT_VIOLATIONS) {
            return getFallbackMessage(receiver, getString)
        }
        // Unlike in getFallbackMessage, an empty description is returned as is here, so an empty
        // string yields an empty message.
        receiver.description?.let { return it }
        receiver.throwable?.message?.let { return it }
        // This is reached only when both the description and the throwable message are null; a
        // given resource id then beats the code-based text.
        if (fallbackMessageId != null) {
            return getString(fallbackMessageId)
        }
        return getFallbackMessage(receiver, getString)
    }
}

fun ApiErrorCode.getErrorMessage(getString: (Int) -> String, fallbackMessageId: Int? = null): String =
    ApiErrorMessages.getErrorMessage(this, getString, fallbackMessageId)

@JvmName("errorMessageOf")
fun getErrorMessage(errorCode: ApiErrorCode, getString: (Int) -> String): String =
    ApiErrorMessages.getErrorMessage(errorCode, getString)
