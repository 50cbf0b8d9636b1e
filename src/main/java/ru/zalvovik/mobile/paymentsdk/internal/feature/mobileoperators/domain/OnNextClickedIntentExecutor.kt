/*
 * Runs the next-button intent on the mobile wallet screen. It shows a loading state and disables
 * the system back button. It then sends a start-pocket-payment request built from the init params
 * and the wallet number in the current state. On success it opens the actions screen; on failure
 * it shows an error dialog. Afterwards it restores the UI. `handleRefill` absorbs every failure
 * except cancellation, so the reset steps run after both success and error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.addPlusSevenPrefix
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class OnNextClickedIntentExecutor(
    private val paymentId: String,
    private val initParams: MobileParams,
    private val webPaymentApiService: WebPaymentApiService,
    private val errorHandler: ErrorHandler,
    private val dradadexWrapper: DradadexWrapper,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * The tag is fixed to the class name, so every log line from this executor is grouped under
     * it.
     */
    private val logger: Logger = loggerFactory.create("OnNextClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        // Only `OnNextClicked` is handled; every other intent is ignored without any dispatch or
        // label.
        when (intent) {
            is Intent.OnNextClicked -> {
                // Loading is shown and back is blocked before the network call, so the user cannot
                // leave the screen while the request is in flight.
                executor.dispatch(Result.LoadingChanged(isLoading = true, processingViewTitle = R.string.cp_payment_processing_request))
                executor.publish(Label.SystemBackButtonEnableChanged(isEnable = false))
                handleRefill(executor)
                // This runs after both success and error, because `handleRefill` catches
                // non-cancellation failures. On cancellation it is skipped.
                executor.dispatch(Result.LoadingChanged(isLoading = false, processingViewTitle = R.string.cp_empty))
                executor.publish(Label.SystemBackButtonEnableChanged(isEnable = true))
            }
            else -> {}
        }
    }

    private suspend fun handleRefill(executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>) {
        try {
            // The state is read once. The number sent is the one stored at click time, so edits
            // made during the request do not affect it.
            val payState = executor.getState()
            val channel = initParams.summary.channel
            // The stored number passes through `addPlusSevenPrefix` before it is sent as
            // `pocketCode`.
            val mobileWalletNumber = payState.mobileWalletNumber.addPlusSevenPrefix()
            val sessionId = dradadexWrapper.getSessionId()

            webPaymentApiService.startPocketPayment(
                paymentId = paymentId,
                body = StartPocketRequest(
                    channel,
                    null,
                    null,
                    sessionId,
                    pocketCode = mobileWalletNumber,
                ),
            )
            // This is reached only if `startPocketPayment` returned without throwing.
            executor.publish(Label.OpenActions(initParams.summary))
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of surfacing
            // as an error dialog.
            when (throwable) {
                is CancellationException -> throw throwable
                else -> {
                    logger.e(throwable) { "failed to handle refill" }
                    // The error dialog receives whatever the error handler maps the throwable to.
                    val behaviorError = errorHandler.getBehaviorError(throwable)
                    executor.publish(Label.ShowBehaviorErrorDialog(behaviorError))
                }
            }
        }
    }
}
