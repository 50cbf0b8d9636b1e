/*
 * Holds the immutable state of a generic SMS-code screen, parcelable through Parcelize. Its
 * internal helpers each return a copy switched to one SmsCodeError case, leaving the entered code,
 * timer and other unnamed fields as they were.
 */
package ru.zalvovik.newwallet.feature.smscode

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.presentation.core.BaseState

@Parcelize
data class BaseSmsCodeState(
    val smsCode: String = "",
    val canResentSmsCode: Boolean = false,
    val isProgressVisible: Boolean = false,
    val timerValue: String = "2:59",
    val errorSmsState: SmsCodeError = SmsCodeError.NotError,
    val isVisibleInfoMessage: Boolean = true,
    val isVisibleFullErrorBlock: Boolean = false
) : BaseState {
    /**
     * Of the error helpers, only this one also disables resending; the others keep
     * canResentSmsCode unchanged.
     */
    internal fun withAttemptsExhausted() =
        copy(canResentSmsCode = false, isProgressVisible = false, isVisibleInfoMessage = true, errorSmsState = SmsCodeError.AttemptsExhausted)

    internal fun withExpiredCode() =
        copy(isProgressVisible = false, isVisibleInfoMessage = true, errorSmsState = SmsCodeError.ExpiredCode)

    internal fun withIllegalSecret() =
        copy(isProgressVisible = false, isVisibleInfoMessage = true, errorSmsState = SmsCodeError.IllegalSecret)

    /**
     * Clears the error and disables resending but, unlike the error helpers, leaves progress and
     * the info message flag untouched.
     */
    internal fun withNotError() =
        copy(canResentSmsCode = false, errorSmsState = SmsCodeError.NotError)

    internal fun withUnknownSession() =
        copy(isProgressVisible = false, isVisibleInfoMessage = true, errorSmsState = SmsCodeError.UnknownSession)
}
