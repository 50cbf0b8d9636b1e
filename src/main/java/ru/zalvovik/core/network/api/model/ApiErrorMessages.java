/*
 * Derives display text for an ApiErrorCode. getErrorMessage prefers server-supplied or exception
 * text. It falls back to a caller-chosen string id, and last to getFallbackMessage.
 * getFallbackMessage maps the error code to an ApiErrorResources id and resolves it through the
 * caller's getString function. For most codes it first prefers a non-empty server description.
 * Every resource lookup goes through getString, so the caller controls how ids become strings.
 */
package ru.zalvovik.core.network.api.model;

import kotlin.jvm.functions.Function1;

import ru.zalvovik.core.network.api.ApiErrorResources;
import ru.zalvovik.model.api.ErrorCode;

public abstract class ApiErrorMessages {
    /**
     * Fills the optional fallbackMessageId with null when bit 2 of the mask i is set, then
     * delegates to getErrorMessage.
     */
    public static String getErrorMessage$default(ApiErrorCode receiver, Function1 getString, Integer fallbackMessageId, int i, Object obj) {
        if ((i & 2) != 0) {
            fallbackMessageId = null;
        }
        return getErrorMessage(receiver, getString, fallbackMessageId);
    }

    /**
     * Unlike getErrorMessage, descriptions are used here only when non-empty, and
     * CONSTRAINT_VIOLATIONS and ATTEMPTS_EXHAUSTED always use fixed resources, even when a
     * description is present.
     */
    public static final String getFallbackMessage(ApiErrorCode receiver, Function1 getString) {
        ErrorCode errorCode = receiver.getErrorCode();
        // a missing error code falls through to the generic message
        if (errorCode != null) {
            switch (errorCode) {
                case CONSTRAINT_VIOLATIONS:
                    return (String) getString.invoke(ApiErrorResources.sign_in_phone_wrong_data_error);
                case ILLEGAL_SECRET:
                case ILLEGAL_PASSWORD:
                case INTERNAL_ERROR:
                case UNKNOWN_SESSION:
                case UNAUTHORIZED:
                case UNKNOWN_TOKEN:
                case NEED_CAPTCHA:
                case NEED_CBAF_CAPTCHA:
                case WRONG_CAPTCHA:
                case USER_ALREADY_REGISTERED:
                case INSUFFICIENT_AGE:
                case ILLEGAL_DATE_FORMAT:
                case PHONE_BANNED:
                case DENY_AF:
                case DC_ACCOUNT_NOT_CLOSED:
                case ILLEGAL_BALANCE_FOR_REMOVAL:
                case EXPIRED_CODE:
                case UNKNOWN_CUSTOMER:
                case USER_BLOCKED:
                case USER_NOT_IDENTIFIED:
                case PAYMENT_NOT_FINISHED:
                case CHANNEL_UNAVAILABLE:
                case UNKNOWN_MERCHANT:
                case ILLEGAL_SHIFT:
                case CARD_ALREADY_ISSUED:
                case NOT_CONFIRMED_EMAIL:
                case INVALID_OTP_REPEAT_ALLOWED:
                case INVALID_OTP_REPEAT_PROHIBITED:
                case AUTOREFILL_BALANCE_LIMIT_EXCEEDED:
                    // For this group, a non-empty server description wins. For example,
                    // UNAUTHORIZED with description "" resolves illegal_internal_error instead.
                    String description = receiver.getDescription();
                    if (!(description == null || description.length() == 0)) {
                        return description;
                    }
                    return (String) getString.invoke(ApiErrorResources.illegal_internal_error);
                case ATTEMPTS_EXHAUSTED:
                    return (String) getString.invoke(ApiErrorResources.sign_in_phone_error_attempts_without_timer);
                // Codes outside the listed groups fall through to the same
                // description-or-unknown_error logic as a null code.
                default:
                    break;
            }
        }
        String description2 = receiver.getDescription();
        if (!(description2 == null || description2.length() == 0)) {
            return description2;
        }
        return (String) getString.invoke(ApiErrorResources.unknown_error);
    }

    /**
     * Checks in order: CONSTRAINT_VIOLATIONS, then description, then exception message, then
     * fallbackMessageId, then getFallbackMessage.
     */
    public static final String getErrorMessage(ApiErrorCode receiver, Function1 getString, Integer fallbackMessageId) {
        // CONSTRAINT_VIOLATIONS bypasses every other check, so it always yields
        // sign_in_phone_wrong_data_error.
        if (receiver.getErrorCode() == ErrorCode.CONSTRAINT_VIOLATIONS) {
            return getFallbackMessage(receiver, getString);
        }
        // Only null is rejected here, so an empty description is returned as "" rather than
        // reaching the fallbacks.
        if (receiver.getDescription() != null) {
            return receiver.getDescription();
        }
        Throwable cause = receiver.getThrowable();
        if ((cause != null ? cause.getMessage() : null) != null) {
            return receiver.getThrowable().getMessage();
        }
        // A caller-chosen id takes priority over the code-based mapping once no text is available
        // from the error itself.
        if (fallbackMessageId != null) {
            return (String) getString.invoke(fallbackMessageId);
        }
        return getFallbackMessage(receiver, getString);
    }
}
