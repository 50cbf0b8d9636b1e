/*
 * Turns SMS-code screen intents into navigation labels and state results, and runs the resend
 * countdown. Click intents only publish labels. Intercepted SMS or push text is reduced to a
 * four-digit code and dispatched as the entered code. A resend picks a request by the SmsCodeCase
 * held in factory.smsCodeParams, then restarts the StartTimer countdown from the response's
 * remainingSeconds and clears the code. Resend failures become an error dialog, and email-token
 * errors also open the splash screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

import android.app.Activity
import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import kotlinx.coroutines.delay
import ru.zalvovik.mobile.core.message.data.SendMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.MerchantType
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Action
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label.Back
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label.OpenLegalInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label.OpenNoAccessToPhoneLink
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label.OpenPaymentDetails
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label.OpenSplashFromEmailConfirmation
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label.ShowBehaviorErrorDialog
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label.ShowOtpInterceptedDialog
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import java.util.concurrent.CancellationException

/**
 * Used two ways: find at the SMS branch takes the first run of four digits anywhere in the text,
 * so "code 123456" gives "1234", while matches in the push branch needs the whole string to be
 * exactly four digits.
 */
private val SMS_CODE_REGEX = Regex("\\d{4}")

internal class SmsCodeExecutor(
    private val factory: SmsCodeExecutorsFactory,
    dispatchersProvider: DispatchersProvider,
    intentExecutorDelegates: Set<IntentExecutorDelegate<Intent, State, Result, Label>>,
    logger: Logger
) : SuspendDelegationExecutor<Intent, Action, State, Result, Label>(
    dispatchers = dispatchersProvider,
    intentDelegates = intentExecutorDelegates,
    logger = logger
) {
    // Intents that match no branch reach the empty else and do nothing in this method.
    override suspend fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnNoAccessToPhoneClicked -> {
                // A null paymentSummary gives a null merchantType, which falls to the else link
                // just like any other merchant type.
                val url = when (factory.smsCodeParams.case.paymentSummary?.merchantType) {
                    MerchantType.LOTTERY_OPERATOR -> "https://lottery-wallet.example/sms-problems/"
                    MerchantType.ZALVOVIK -> "https://payments-help.example/transfers/problems/"
                    else -> "https://payments-help.example/withdrawal/sms-not-received/"
                }

                publish(OpenNoAccessToPhoneLink(url))
            }

            is Intent.OnResendSmsCodeClicked -> handleResendSmsClicked()

            is Intent.OnPaymentDetailsClicked -> {
                // A null summary or null hasDsl counts as false, so the legal info screen opens.
                val hasDsl = factory.smsCodeParams.case.paymentSummary?.hasDsl == true
                publish(if (hasDsl) OpenPaymentDetails else OpenLegalInfo)
            }

            is Intent.OnInterruptPaymentDialogResult -> if (intent.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK from the interrupt dialog leaves the screen. Any other code, such
                // as RESULT_CANCELED, just logs and keeps the payment going.
                factory.logger.i { "User cancelled payment" }
                publish(Back)
            } else {
                factory.logger.i { "Use continued payment" }
            }

            is Intent.OnSmsIntercepted -> {
                // The message is searched as is, without trimming. If it has no four-digit run,
                // nothing is dispatched and the current code stays.
                SMS_CODE_REGEX.find(intent.message)?.value?.let { smsCode ->
                    dispatch(Result.SmsCodeChanged(smsCode))
                }
            }

            is Intent.OnOtpFromPushIntercepted -> publish(ShowOtpInterceptedDialog(otp = intent.otp))

            is Intent.OnOtpFromPushInsertConfirmed -> {
                // matches requires the whole trimmed text to be exactly four digits. The same
                // trimmed text is what gets dispatched.
                val isValidOtp = intent.otp.trim().matches(SMS_CODE_REGEX)
                if (isValidOtp) {
                    dispatch(Result.SmsCodeChanged(smsCode = intent.otp.trim()))
                }
            }
            else -> {}
        }
    }

    override suspend fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.StartTimer -> {
                // The countdown includes zero. A start of 3 dispatches 3, 2, 1, 0 one second
                // apart, then waits one more second and stops at -1. A negative start dispatches
                // nothing. Cancelling the coroutine ends the loop at delay.
                var remainingSeconds = action.remainingSeconds
                while (remainingSeconds > -1) {
                    dispatch(Result.SmsTimerChanged(remainingSeconds))
                    delay(1000)
                    remainingSeconds -= 1
                }
            }
        }
    }

    // True only for the six listed cases. These send the resend request with the case's
    // pocketCode.
    private fun SmsCodeCase.isWithdrawNonWeb(): Boolean = (
            this is SmsCodeCase.BankAccountWithdraw ||
                    this is SmsCodeCase.SavedCardWithdraw ||
                    this is SmsCodeCase.SbpWithdraw ||
                    this is SmsCodeCase.NewCardWithdraw ||
                    this is SmsCodeCase.SbpTransfer ||
                    this is SmsCodeCase.SbpBookmakerWithdrawalC2c
            ) && this !is SmsCodeCase.WebWalletsWithdraw

    private suspend fun handleResendSmsClicked() {
        try {
            val smsCodeCase = factory.smsCodeParams.case
            // Branches are checked in order, so SignUp is handled before the withdraw group. A
            // case that matches no branch gives null: no timer restarts, but the entered code is
            // still cleared below.
            val response = when {
                smsCodeCase is SmsCodeCase.SignUp -> {
                    val response = factory.registrationApiService.authSendMessage(factory.paymentId)
                    response.responseData
                }

                smsCodeCase.isWithdrawNonWeb() -> {
                    // The cast needs every case accepted by isWithdrawNonWeb to be a Withdraw. If
                    // one were not, the ClassCastException would be caught below and shown as an
                    // error dialog.
                    smsCodeCase as SmsCodeCase.Withdraw

                    val paymentSummary = factory.smsCodeParams.case.paymentSummary
                    val isKmp = factory.featureFlag.isKmpEnabledForAllPayments()

                    // The older smsCodeServiceApi is used only when the all-payments flag is off
                    // and either no summary exists or the per-payment flag is off. Example: global
                    // off with a summary whose flag is on goes to messageRepository.
                    if (!isKmp && (paymentSummary == null || !factory.featureFlag.isKmpEnabled(paymentSummary))) {
                        val response = factory.smsCodeServiceApi.sendMessage(
                            paymentIdPath = factory.paymentId,
                            sendPaymentMessageRequest = SendPaymentMessageRequest(pocketCode = smsCodeCase.pocketCode),
                        )

                        response.responseData
                    } else {
                        val message =
                            factory.messageRepository.sendMessage(SendMessageRequest(null, smsCodeCase.pocketCode, null))

                        // The repository result is converted so that all branches give the same
                        // response type for the remainingSeconds read below.
                        SendMessageResponse.fromKmp(message)
                    }
                }

                // MobileWithdrawal, DigitalCard3ds and Otp send the same request: no pocketCode,
                // only the case's channel.
                smsCodeCase is SmsCodeCase.MobileWithdrawal -> {
                    val response = factory.smsCodeServiceApi.sendMessage(
                        paymentIdPath = factory.paymentId,
                        sendPaymentMessageRequest = SendPaymentMessageRequest(pocketCode = null, channel = smsCodeCase.channel),
                    )

                    response.responseData
                }

                smsCodeCase is SmsCodeCase.DigitalCard3ds -> {
                    val response = factory.smsCodeServiceApi.sendMessage(
                        paymentIdPath = factory.paymentId,
                        sendPaymentMessageRequest = SendPaymentMessageRequest(pocketCode = null, channel = smsCodeCase.channel),
                    )
                    response.responseData
                }

                smsCodeCase is SmsCodeCase.Otp -> {
                    val response = factory.smsCodeServiceApi.sendMessage(
                        paymentIdPath = factory.paymentId,
                        sendPaymentMessageRequest = SendPaymentMessageRequest(pocketCode = null, channel = smsCodeCase.channel),
                    )
                    response.responseData
                }

                // This is the only branch that sends both the pocketCode and the channel.
                smsCodeCase is SmsCodeCase.WalletPurchaseWithdrawal -> {
                    val response = factory.smsCodeServiceApi.sendMessage(
                        paymentIdPath = factory.paymentId,
                        sendPaymentMessageRequest = SendPaymentMessageRequest(
                            pocketCode = smsCodeCase.pocketCode,
                            channel = smsCodeCase.channel,
                        ),
                    )
                    response.responseData
                }

                smsCodeCase is SmsCodeCase.ConfirmEmail -> {
                    // The address is passed only when isNewEmail is set. Otherwise null is passed.
                    val newEmail = if (smsCodeCase.isNewEmail) smsCodeCase.email else null
                    factory.emailConfirmationRepository.sendEmailCode(email = newEmail)
                }

                // Sends neither a pocketCode nor a channel.
                smsCodeCase is SmsCodeCase.ChangeEmailAuth -> {
                    val response = factory.smsCodeServiceApi.sendMessage(
                        paymentIdPath = factory.paymentId,
                        sendPaymentMessageRequest = SendPaymentMessageRequest(pocketCode = null),
                    )
                    response.responseData
                }

                else -> null
            }

            // Restarts the countdown from the value in the response. It is skipped when the branch
            // gave null.
            response?.let { handleAction(Action.StartTimer(it.remainingSeconds)) }
            // Runs after every branch that did not throw, including the null else case, so the
            // user retypes the new code.
            dispatch(Result.SmsCodeChanged(smsCode = ""))
        } catch (t: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops quietly instead of
            // showing an error dialog.
            if (t is CancellationException) throw t
            factory.logger.e(t) { "Failed to handle click on Resend SMS button" }
            // The error dialog is always published first. The splash label follows only for the
            // two email-confirmation token codes.
            val errorDescription = factory.errorHandler.getBehaviorError(t)
            publish(ShowBehaviorErrorDialog(errorDescription))
            if (errorDescription.errorCode in listOf(
                    ErrorCodeResponse.EXPIRED_EMAIL_CONFIRMATION_TOKEN,
                    ErrorCodeResponse.INVALID_EMAIL_CONFIRMATION_TOKEN
                )
            ) {
                publish(OpenSplashFromEmailConfirmation)
            }
        }
    }
}
