/*
 * Holds an API error code with an optional server description, timeout and cause, and is
 * Parcelable so it can travel in a Bundle. getDefaultMessage maps codes to fixed string resources
 * or the description. resolveMessage chooses text by priority and falls back to getDefaultMessage.
 */
package ru.zalvovik.newwallet.core.api

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.model.api.ErrorCode.*
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.newwallet.R

@Parcelize
data class ApiErrorCode constructor(
    val errorCode: ErrorCode?,
    val description: String? = null,
    val timeout: Long? = null,
    val throwable: Throwable? = null
) : Parcelable {

    /**
     * A null errorCode takes the else branch. Listed codes prefer a non-empty description and
     * otherwise fall back to a generic string, while ATTEMPTS_EXHAUSTED always uses its fixed
     * string.
     */
    fun getDefaultMessage(resourceProvider: ResourceProvider): String? = when (errorCode) {
        CONSTRAINT_VIOLATIONS -> resourceProvider.getString(R.string.sign_in_phone_wrong_data_error)
        ILLEGAL_SECRET,
        ILLEGAL_PASSWORD,
        INTERNAL_ERROR,
        UNKNOWN_SESSION,
        UNAUTHORIZED,
        UNKNOWN_TOKEN,
        NEED_CAPTCHA,
        NEED_CBAF_CAPTCHA,
        WRONG_CAPTCHA,
        USER_ALREADY_REGISTERED,
        INSUFFICIENT_AGE,
        ILLEGAL_DATE_FORMAT,
        PHONE_BANNED,
        DENY_AF,
        DC_ACCOUNT_NOT_CLOSED,
        ILLEGAL_BALANCE_FOR_REMOVAL,
        EXPIRED_CODE,
        UNKNOWN_CUSTOMER,
        USER_BLOCKED,
        USER_NOT_IDENTIFIED,
        PAYMENT_NOT_FINISHED,
        CHANNEL_UNAVAILABLE,
        UNKNOWN_MERCHANT,
        ILLEGAL_SHIFT,
        CARD_ALREADY_ISSUED,
        NOT_CONFIRMED_EMAIL,
        INVALID_OTP_REPEAT_ALLOWED,
        INVALID_OTP_REPEAT_PROHIBITED ->
            if (description.isNullOrEmpty()) resourceProvider.getString(R.string.illegal_internal_error)
            else description
        ATTEMPTS_EXHAUSTED -> resourceProvider.getString(R.string.sign_in_phone_error_attempts_without_timer)
        else -> if (description.isNullOrEmpty()) resourceProvider.getString(R.string.unknown_error) else description
    }

    /**
     * Priority order: CONSTRAINT_VIOLATIONS always gets its fixed string; then description, which
     * is checked only for null so an empty one is returned; then the throwable's message; then the
     * caller's resource; then the default. Example: UNKNOWN with no description and a throwable
     * whose message is "timeout" returns "timeout".
     */
    fun resolveMessage(resourceProvider: ResourceProvider, @StringRes defaultMessageRes: Int? = null) = when {
        errorCode == CONSTRAINT_VIOLATIONS -> getDefaultMessage(resourceProvider)
        description != null -> description
        throwable?.message != null -> throwable?.message
        defaultMessageRes != null -> resourceProvider.getString(defaultMessageRes)
        else -> getDefaultMessage(resourceProvider)
    }

    companion object {
        /**
         * No description is set, so resolveMessage uses the throwable's message. If that message
         * is null and no resource is given, UNKNOWN falls to the else branch and yields
         * unknown_error.
         */
        fun ofThrowable(throwable: Throwable): ApiErrorCode = ApiErrorCode(
            errorCode = UNKNOWN,
            throwable = throwable
        )
    }
}
