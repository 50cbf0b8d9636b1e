/*
 * Immutable state for the SMS code screen. Its defaults describe a fresh screen: resend locked,
 * timer text "2:59", no error and the info message shown. Each error method returns a copy that
 * sets one error, hides progress and shows the info message. withAttemptsExhausted is the only one
 * that also locks resend.
 */
package ru.zalvovik.newwallet.feature.smscode

import ru.zalvovik.core.ui.presentation.UiState

data class SmsCodeState(
  val smsCode: String = String(),
  val canResentSmsCode: Boolean = false,
  val isProgressVisible: Boolean = false,
  val timerValue: String = "2:59",
  val errorSmsState: SmsCodeError = SmsCodeError.NotError,
  val isVisibleInfoMessage: Boolean = true,
  val isVisibleFullErrorBlock: Boolean = false,
) : UiState {

  fun withAttemptsExhausted(): SmsCodeState = copy(
    canResentSmsCode = false,
    isProgressVisible = false,
    errorSmsState = SmsCodeError.AttemptsExhausted,
    isVisibleInfoMessage = true
  )

  fun withExpiredCode(): SmsCodeState = copy(
    isProgressVisible = false,
    errorSmsState = SmsCodeError.ExpiredCode,
    isVisibleInfoMessage = true
  )

  fun withUnknownSession(): SmsCodeState = copy(
    isProgressVisible = false,
    errorSmsState = SmsCodeError.UnknownSession,
    isVisibleInfoMessage = true
  )

  fun withIllegalSecret(): SmsCodeState = copy(
    isProgressVisible = false,
    errorSmsState = SmsCodeError.IllegalSecret,
    isVisibleInfoMessage = true
  )

  /**
   * Clears the error and locks resend, but leaves progress and the visibility flags as they were.
   */
  fun withNoError(): SmsCodeState = copy(
    canResentSmsCode = false,
    errorSmsState = SmsCodeError.NotError
  )
}
