/*
 * Reacts to each edit of the SMS code field by storing the new text and, once the code reaches
 * four characters, sending it to the handler that matches the screen's case. While the request
 * runs, the store shows a loader and the system back button is disabled. Both are restored
 * afterwards on success and on ordinary failure. On failure, expired or invalid email confirmation
 * tokens send the user to the splash screen. Any other error shows a dialog and clears the typed
 * code. Each handler receives the executor, so it can dispatch results and publish labels of its
 * own before control returns here.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.BankAccountSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.DigitalCard3dsSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.EmailConfirmationSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.MobileWithdrawalSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.NewCardWithdrawSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.OtpSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SavedCardWithdrawSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SbpBookmakerWithdrawalC2cSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SbpSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SbpTransferSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SignUpSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.WalletPurchaseWithdrawalSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.WebWalletSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams

private const val SMS_CODE_LENGTH = 4

/**
 * Takes one handler per SMS code case. The email confirmation handler serves both the ConfirmEmail
 * and the ChangeEmailAuth case.
 */
internal class OnSmsCodeChangedIntentExecutor(
    private val initParams: SmsCodeParams,
    private val signUpSmsHandler: SignUpSmsHandler,
    private val savedCardSmsHandler: SavedCardWithdrawSmsHandler,
    private val newCardWithdrawSmsHandler: NewCardWithdrawSmsHandler,
    private val bankAccountSmsHandler: BankAccountSmsHandler,
    private val webWalletSmsHandler: WebWalletSmsHandler,
    private val walletPurchaseWithdrawalSmsHandler: WalletPurchaseWithdrawalSmsHandler,
    private val sbpSmsHandler: SbpSmsHandler,
    private val mobileWithdrawalSmsHandler: MobileWithdrawalSmsHandler,
    private val digitalCard3dsSmsHandler: DigitalCard3dsSmsHandler,
    private val otpSmsHandler: OtpSmsHandler,
    private val sbpTransferSmsHandler: SbpTransferSmsHandler,
    private val sbpBookmakerWithdrawalC2cSmsHandler: SbpBookmakerWithdrawalC2cSmsHandler,
    private val emailConfirmationSmsHandler: EmailConfirmationSmsHandler,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * The tag passed here names this executor in the log lines written when a handler fails.
     */
    private val logger: Logger = loggerFactory.create("OnSmsCodeChangedIntentExecutor")

    @Suppress("LongMethod")
    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        // Only code-change intents are handled here; every other intent is left to the other
        // delegates.
        if (intent !is Intent.OnSmsCodeChanged) return
        with(intent) {
            // For example, "123" gives false, so the text is stored with no loader and the method
            // stops. "1234" gives true, which turns the loader on and goes on to submit.
            val isSmsCodeCompleted = smsCode.length == SMS_CODE_LENGTH
            // The text is dispatched before the length check, so partial input is still reflected
            // in state. The loading flag doubles as the loader switch in the reducer.
            executor.dispatch(Result.SmsCodeChanged(smsCode = smsCode, loading = isSmsCodeCompleted))
            if (!isSmsCodeCompleted) return
            // Back is blocked while the code is being verified, so the user cannot leave
            // mid-request.
            executor.publish(Label.SystemBackButtonEnableChanged(isEnable = false))
            // Handler exceptions are caught here. A cancellation exception is rethrown at once, so
            // a cancelled coroutine is not treated as a wrong code. On the JVM this is the same
            // class that coroutines use for cancellation.
            runCatching<Unit> {
                // The when has no else branch, so adding a case to the case type forces a new
                // branch here.
                when (val smsCodeCase = initParams.case) {
                    is SmsCodeCase.SignUp -> signUpSmsHandler.handleSignUp(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.SavedCardWithdraw ->
                        savedCardSmsHandler.handleCardWithdraw(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.NewCardWithdraw ->
                        newCardWithdrawSmsHandler.handleCardWithdraw(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.BankAccountWithdraw ->
                        bankAccountSmsHandler.handleBankAccountWithdraw(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.WebWalletsWithdraw ->
                        webWalletSmsHandler.handleWebWalletsWithdraw(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.WalletPurchaseWithdrawal ->
                        walletPurchaseWithdrawalSmsHandler.handleWalletPurchaseWithdrawal(
                            smsCode, smsCodeCase, executor,
                        )
                    is SmsCodeCase.SbpWithdraw ->
                        sbpSmsHandler.handleSbpWithdraw(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.SbpTransfer ->
                        sbpTransferSmsHandler.handleSbpTransfer(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.SbpBookmakerWithdrawalC2c ->
                        sbpBookmakerWithdrawalC2cSmsHandler.handleSbpBookmakerWithdrawalC2c(
                            smsCode, smsCodeCase, executor,
                        )
                    is SmsCodeCase.MobileWithdrawal ->
                        mobileWithdrawalSmsHandler.handleMobileWithdrawal(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.Otp ->
                        otpSmsHandler.handleOtpWithdrawal(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.DigitalCard3ds ->
                        digitalCard3dsSmsHandler.handleDigitalCardPayment(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.ConfirmEmail ->
                        emailConfirmationSmsHandler.handleEmailConfirmation(smsCode, smsCodeCase, executor)
                    is SmsCodeCase.ChangeEmailAuth ->
                        emailConfirmationSmsHandler.handleChangeEmailAuth(smsCode, executor)
                }
            }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // Only failures that are not cancellations reach the logger and the error
                    // mapping below.
                    logger.e(throwable) { "Failed to handle sms code changed intent" }
                    // Passing false marks the error as not critical for the payment flow, so the
                    // mapped behaviour suits a retry on this screen.
                    val errorBehavior = errorHandler.getBehaviorError(throwable, isCriticalForPaymentFlowError = false)
                    // These two codes mean the email confirmation token itself is no longer
                    // usable, so entering another SMS code cannot help.
                    val checkError = listOf(
                        ErrorCodeResponse.EXPIRED_EMAIL_CONFIRMATION_TOKEN,
                        ErrorCodeResponse.INVALID_EMAIL_CONFIRMATION_TOKEN,
                    )
                    val errorCode = errorBehavior.errorCode
                    if (errorCode in checkError) {
                        // Leaves the screen, so loading and back button state are not restored
                        executor.publish(label = Label.OpenSplashFromEmailConfirmation)
                        return
                    } else {
                        // The mapped error keeps its texts and code, but its behaviour is forced
                        // to SEND_REQUEST and given a fixed request key, so the dialog result can
                        // be matched to this failure.
                        executor.publish(
                            label = Label.ShowBehaviorErrorDialog(
                                behaviorError = errorBehavior.copy(
                                    behavior = BehaviorErrorType.SEND_REQUEST,
                                    requestKey = "INVALID_SMS_CODE_DIALOG_REQUEST_KEY",
                                ),
                            ),
                        )
                        // The field is emptied so the user types a fresh code. The loading flag
                        // defaults to false, so this also removes the loader before the next
                        // steps.
                        executor.dispatch(Result.SmsCodeChanged(smsCode = ""))
                    }
                }
            // This runs after a handler returns normally and after the dialog branch, turning the
            // loader off in both paths.
            executor.dispatch(Result.LoadingChanged(loading = false))
            // Re-enables back only after loading is cleared, matching the order in which they were
            // set before the request.
            executor.publish(Label.SystemBackButtonEnableChanged(isEnable = true))
        }
    }

    private companion object {
        private const val SMS_CODE_LENGTH = 4
    }
}
