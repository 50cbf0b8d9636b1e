/*
 * Handles a click on Next in the wallet flow. It shows a loading state and disables the system
 * back button, then runs a refill or withdraw request chosen by the payment method in the init
 * summary. It then clears loading and re-enables back. Refill and dynamic-OTP withdraw both start
 * a pocket payment with a session id, then publish OpenActions. A plain withdraw sends an SMS
 * message and opens the SMS code screen. Any failure other than cancellation is logged and turned
 * into an error dialog before the state is restored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmParams

internal class OnNextClickedIntentExecutor(
    private val paymentId: String,
    private val initParams: YmParams,
    private val webPaymentApiService: WebPaymentApiService,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val errorHandler: ErrorHandler,
    private val dradadexWrapper: DradadexWrapper,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<YmStore.Intent, YmStore.State, YmStoreFactory.Result, YmStore.Label> {

    private val logger: Logger = loggerFactory.create("OnNextClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: YmStore.Intent,
        executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>,
    ) {
        // Any other intent is ignored, with no loading change and no label.
        if (intent !is YmStore.Intent.OnNextClicked) return
        val actionInitParams = initParams
        // Loading and the disabled back button bracket the whole request, so the user cannot leave
        // the screen while a network call is in flight.
        executor.dispatch(YmStoreFactory.Result.LoadingChanged(true, R.string.cp_payment_processing_request, actionInitParams))
        executor.publish(YmStore.Label.SystemBackButtonEnableChanged(false))
        try {
            // Methods other than REFILL and WITHDRAW send nothing, but still flip loading on and
            // then off again.
            when (actionInitParams.summary.method) {
                PaymentMethodResponse.REFILL -> handleRefill(executor)
                PaymentMethodResponse.WITHDRAW -> handleWithdraw(executor)
                else -> Unit
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates. This also means the
            // loading and back-button reset below does not run in that case.
            if (e is CancellationException) throw e
            logger.e(e) { "Failed to handle ${actionInitParams.summary.method}" }
            // The throwable is mapped by the error handler into a behavior error. This covers
            // network failures and the non-null assertion in the withdraw path.
            executor.publish(YmStore.Label.ShowBehaviorErrorDialog(errorHandler.getBehaviorError(e)))
        }
        // The reset runs after both success and a handled failure, so the back button is never
        // left disabled by an ordinary error.
        executor.dispatch(YmStoreFactory.Result.LoadingChanged(false, R.string.cp_empty, actionInitParams))
        executor.publish(YmStore.Label.SystemBackButtonEnableChanged(true))
    }

    /**
     * Returns the first checked wallet item, or null when none is checked.
     */
    private fun YmStore.State.getCheckedItem() = ymItems.firstOrNull { it.checked }

    private suspend fun handleRefill(executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>) {
        // The save-wallet flag is read from the current state when the click is handled, not from
        // the init params.
        val saveWallet = executor.getState().isSaveWalletChecked
        val actionSummary = initParams.summary
        val actionYmPaymentChannel = initParams.summary.channel
        val sessionId = dradadexWrapper.getSessionId()
        webPaymentApiService.startPocketPayment(
            paymentId,
            StartPocketRequest(actionYmPaymentChannel, null, saveWallet, sessionId),
        )
        executor.publish(YmStore.Label.OpenActions(actionSummary))
    }

    private suspend fun handleWithdraw(executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>) {
        val state = executor.getState()
        // Throws if no item is checked. The exception is caught in executeIntent and shown as an
        // error dialog.
        val actionCheckedItem = state.getCheckedItem()!!
        // Without dynamic OTP, withdrawal is confirmed by an SMS code, so only the message is sent
        // here and the payment starts from the next screen.
        if (!initParams.summary.isDynamicOtpWithdrawalEnabled) {
            val response = smsCodeServiceApi.sendMessage(
                paymentIdPath = paymentId,
                sendPaymentMessageRequest = SendPaymentMessageRequest(
                    pocketCode = actionCheckedItem.pocket.pocketCode,
                )
            )
            executor.publish(
                YmStore.Label.OpenSmsCode(
                    summary = initParams.summary,
                    pocketCode = actionCheckedItem.pocket.pocketCode.orEmpty(),
                    pocketName = actionCheckedItem.pocket.pocketName,
                    rememberPocket = state.isSaveWalletChecked,
                    sendMessageResponse = response.responseData,
                )
            )
        } else {
            val actionSummary = initParams.summary
            val actionYmPaymentChannel = actionSummary.channel
            val pocketCode = actionCheckedItem.pocket.pocketCode
            val pocketName = actionCheckedItem.pocket.pocketName
            val sessionId = dradadexWrapper.getSessionId()
            // Unlike refill, the save-wallet argument is null here, and the chosen pocket's code
            // and name go into the request.
            webPaymentApiService.startPocketPayment(
                paymentId,
                StartPocketRequest(
                    actionYmPaymentChannel,
                    null,
                    null,
                    sessionId,
                    pocketCode = pocketCode,
                    pocketName = pocketName,
                ),
            )
            executor.publish(YmStore.Label.OpenActions(actionSummary))
        }
    }
}
