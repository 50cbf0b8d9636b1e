/*
 * Handles the Process button press on the bank account info screen. It turns on loading and
 * disables the system back button, then picks one of two paths from the payment summary's
 * isDynamicOtpWithdrawalEnabled. With that flag set, it starts the withdrawal for a new or saved
 * account and opens payment actions. Otherwise it sends an SMS message and opens the SMS code
 * screen. On each path a feature flag chooses between the KMP repositories and the older API
 * services. Errors other than cancellation are logged and shown as a dialog, after which loading
 * and the back button are restored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import java.util.concurrent.CancellationException

import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountRepository
import ru.zalvovik.mobile.core.bankaccount.domain.StartNewBankAccountRequest
import ru.zalvovik.mobile.core.bankaccount.domain.StartSavedBankAccountRequest
import ru.zalvovik.mobile.core.message.data.SendMessageRequest
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.NewBankAccountWithdrawRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.SavedBankAccountWithdrawRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoFactory.Result.LoadingChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi

/**
 * paymentId is used only as the path parameter of the older API calls; the KMP repository requests
 * never receive it.
 */
internal class OnProcessClickedExecutor(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val bankAccountInfoParams: BankAccountInfoParams,
    private val messageRepository: MessageRepository,
    private val errorHandler: ErrorHandler,
    private val bankAccountRepository: BankAccountRepository,
    private val bankAccountApiService: BankAccountApiService,
    private val dradadexWrapper: DradadexWrapper,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<BankAccountInfoStore.Intent, BankAccountInfoStore.State, BankAccountInfoFactory.Result, BankAccountInfoStore.Label> {

    /**
     * The tag passed here labels every log entry written by this executor.
     */
    private val logger: Logger = loggerFactory.create("OnProcessClickedExecutor")

    override suspend fun executeIntent(
        intent: BankAccountInfoStore.Intent,
        executor: SuspendDelegationExecutor<in BankAccountInfoStore.Intent, *, BankAccountInfoStore.State, BankAccountInfoFactory.Result, BankAccountInfoStore.Label>,
    ) {
        // Only OnProcessClicked is acted on; any other intent passes through without effect.
        if (intent is BankAccountInfoStore.Intent.OnProcessClicked) {
            handleProcessClick(executor)
        }
    }

    private suspend fun handleProcessClick(
        executor: SuspendDelegationExecutor<in BankAccountInfoStore.Intent, *, BankAccountInfoStore.State, BankAccountInfoFactory.Result, BankAccountInfoStore.Label>,
    ) {
        // The button text is blanked while loading and set back to the withdraw text once the
        // request ends.
        executor.dispatch(LoadingChanged(loading = true, processText = R.string.cp_empty))
        // Back stays disabled for the whole request so the screen cannot be left halfway through a
        // withdrawal or message send.
        executor.publish(BankAccountInfoStore.Label.SystemBackButtonEnableChanged(isEnable = false))
        try {
            if (bankAccountInfoParams.paymentSummary.isDynamicOtpWithdrawalEnabled) {
                startPocket(executor)
            } else {
                sendMessage(executor)
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown before logging so a cancelled coroutine stops instead of
            // showing an error dialog; in that case the two reset steps below are not reached.
            if (exception is CancellationException) throw exception
            logger.e(exception = exception) {
                "Failed to handle click on Process button"
            }
            // The error handler turns the raw throwable into the error model that the dialog label
            // carries.
            val uiError = errorHandler.getBehaviorError(
                throwable = exception,
            )
            executor.publish(BankAccountInfoStore.Label.ShowBehaviorErrorDialog(uiError))
        }
        // This reset is not in a finally block; it runs after success or after a handled failure.
        executor.dispatch(LoadingChanged(loading = false, processText = R.string.cp_withdraw))
        executor.publish(BankAccountInfoStore.Label.SystemBackButtonEnableChanged(isEnable = true))
    }

    private suspend fun sendMessage(
        executor: SuspendDelegationExecutor<in BankAccountInfoStore.Intent, *, BankAccountInfoStore.State, BankAccountInfoFactory.Result, BankAccountInfoStore.Label>,
    ) {
        // With the KMP flag off, the SMS service is called with paymentId as a path segment. With
        // it on, MessageRepository gets a request with only the pocket code set, and its reply is
        // converted by fromKmp, so both branches give the same response type.
        val data = if (!featureFlag.isKmpEnabled(bankAccountInfoParams.paymentSummary)) {
            smsCodeServiceApi.sendMessage(
                paymentIdPath = paymentId,
                sendPaymentMessageRequest = SendPaymentMessageRequest(
                    pocketCode = bankAccountInfoParams.bankAccountWithdrawal.pocketCode,
                ),
            ).responseData
        } else {
            SendMessageResponse.fromKmp(
                messageRepository.sendMessage(
                    SendMessageRequest(
                        null,
                        bankAccountInfoParams.bankAccountWithdrawal.pocketCode,
                        null,
                    ),
                ),
            )
        }
        // The send response is passed on with the summary and withdrawal so the SMS code screen
        // has what the send call returned.
        executor.publish(
            BankAccountInfoStore.Label.OpenSmsCode(
                summary = bankAccountInfoParams.paymentSummary,
                bankAccountWithdrawal = bankAccountInfoParams.bankAccountWithdrawal,
                sendMessageResponse = data,
            ),
        )
    }

    /**
     * Both branches send the same five account fields; only the older API call also adds paymentId
     * and the session id from dradadexWrapper as dradadexTid.
     */
    private suspend fun startNewPocket(bankAccountWithdrawal: BankAccountWithdrawal.NewBankAccountWithdrawal) {
        if (featureFlag.isKmpEnabled(bankAccountInfoParams.paymentSummary)) {
            logger.d { "use kmp for startNewBankAccount" }
            bankAccountRepository.startNewBankAccount(
                StartNewBankAccountRequest(
                    channel = bankAccountWithdrawal.channel,
                    recipientAccount = bankAccountWithdrawal.recipientAccount,
                    recipientBic = bankAccountWithdrawal.recipientBic,
                    paymentPurpose = bankAccountWithdrawal.paymentPurpose,
                    rememberPocket = bankAccountWithdrawal.rememberPocket,
                ),
            )
        } else {
            logger.d { "use old api for startNewBankAccount" }
            bankAccountApiService.newBankAccountPayment(
                paymentIdPath = paymentId,
                body = NewBankAccountWithdrawRequest(
                    channel = bankAccountWithdrawal.channel,
                    recipientAccount = bankAccountWithdrawal.recipientAccount,
                    recipientBic = bankAccountWithdrawal.recipientBic,
                    paymentPurpose = bankAccountWithdrawal.paymentPurpose,
                    rememberPocket = bankAccountWithdrawal.rememberPocket,
                    dradadexTid = dradadexWrapper.getSessionId(),
                ),
            )
        }
    }

    private suspend fun startPocket(
        executor: SuspendDelegationExecutor<in BankAccountInfoStore.Intent, *, BankAccountInfoStore.State, BankAccountInfoFactory.Result, BankAccountInfoStore.Label>,
    ) {
        val bankAccountWithdrawal = bankAccountInfoParams.bankAccountWithdrawal
        // A new account sends its own channel and account details, while a saved one sends only
        // its pocket.
        when (bankAccountWithdrawal) {
            is BankAccountWithdrawal.NewBankAccountWithdrawal -> startNewPocket(bankAccountWithdrawal)
            is BankAccountWithdrawal.SavedBankAccountWithdrawal -> startSavedPocket(bankAccountWithdrawal.pocket)
        }
        // Payment actions open only if the start call returned without throwing; a failure goes to
        // the error dialog in handleProcessClick instead.
        executor.publish(
            BankAccountInfoStore.Label.OpenPaymentActions(
                paymentSummary = bankAccountInfoParams.paymentSummary,
            ),
        )
    }

    /**
     * The channel comes from the payment summary here, not from the withdrawal as in
     * startNewPocket. A null pocketCode is sent as an empty string, and smsCode is left null
     * because this runs only on the dynamic OTP path.
     */
    private suspend fun startSavedPocket(pocket: Pocket) {
        if (featureFlag.isKmpEnabled(bankAccountInfoParams.paymentSummary)) {
            logger.d { "use kmp for startSavedBankAccount" }
            bankAccountRepository.startSavedBankAccount(
                StartSavedBankAccountRequest(
                    channel = bankAccountInfoParams.paymentSummary.channel,
                    pocketCode = pocket.pocketCode.orEmpty(),
                    smsCode = null,
                ),
            )
        } else {
            logger.d { "use old api for startSavedBankAccount" }
            bankAccountApiService.savedBankAccountPayment(
                paymentIdPath = paymentId,
                body = SavedBankAccountWithdrawRequest(
                    channel = bankAccountInfoParams.paymentSummary.channel,
                    pocketCode = pocket.pocketCode.orEmpty(),
                    smsCode = null,
                    dradadexTid = dradadexWrapper.getSessionId(),
                ),
            )
        }
    }
}
