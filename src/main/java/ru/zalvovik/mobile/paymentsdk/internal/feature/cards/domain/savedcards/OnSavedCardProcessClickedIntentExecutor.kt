/*
 * Runs the payment when the user taps Process on the saved-cards screen, branching on the payment
 * method from the init params. A refill charges the checked saved card and then opens the actions
 * screen. A withdraw either pays out directly or requests an SMS code and opens the SMS code
 * screen. Both paths first show a progress state and disable the system back button. They then
 * clear the entered CVV, hide the progress state and re-enable back, whether the request succeeded
 * or failed with a non-cancellation error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import java.util.concurrent.CancellationException

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.SavedCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.MerchantType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi

internal class OnSavedCardProcessClickedIntentExecutor(
    private val paymentId: String,
    private val initParams: CardsParams,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val cardApiService: CardApiService,
    private val errorHandler: ErrorHandler,
    private val dradadexWrapper: DradadexWrapper,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    private val logger = loggerFactory.create("OnSavedCardProcessClickedIntentExecutor")

    /**
     * Only Intent.OnProcessClicked is handled here; other intents, and payment methods other than
     * REFILL and WITHDRAW, return without dispatching or publishing anything.
     */
    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>) {
        if (intent is Intent.OnProcessClicked) {
            logger.i { "use clicked on Process button" }
            when (initParams.summary.method) {
                PaymentMethodResponse.REFILL -> handleRefill(executor)
                PaymentMethodResponse.WITHDRAW -> handleWithdraw(executor)
                else ->  Unit
            }
        }
    }

    /**
     * The cast assumes the checked item is a CardItem.Card. Any other item throws
     * ClassCastException, which both callers hit inside their try block, so it ends up in the
     * behavior error dialog.
     */
    private fun State.getPocketCodeFromCheckedCard() = (checkedCardItem as CardItem.Card).pocket.pocketCode

    private suspend fun handleRefill(executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>) {
        // The processing view is shown before the state is read, so the request below runs while
        // the view is visible and the back button is disabled.
        executor.dispatch(Result.ProcessViewVisibilityChanged(true, R.string.cp_payment_processing_request))
        executor.publish(Label.SystemBackButtonEnableChanged(isEnable = false))

        try {
            val state = executor.getState.invoke()
            cardApiService.savedCardPayment(
                paymentId = paymentId,
                body = SavedCardRequest(
                    channel = initParams.summary.channel,
                    pocketCode = state.getPocketCodeFromCheckedCard(),
                    cvc = state.existedCardCvv.takeIf { state.cardCvvVisible },
                    dradadexTid = dradadexWrapper.getSessionId(),
                )
            )
            // Published only when savedCardPayment returns without throwing.
            executor.publish(Label.OpenActions(initParams.summary))
        } catch (exception: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates. In that case the
            // cleanup below is skipped and the back button stays disabled.
            if (exception is CancellationException) throw exception
            logger.e(exception) { "failed to perform payment with a saved card" }
            // Any other failure is mapped by the error handler into the error shown in the dialog,
            // and execution continues into the cleanup.
            val appError = errorHandler.getBehaviorError(exception)
            executor.publish(Label.ShowBehaviorErrorDialog(appError))
        }
        // The cleanup runs after both success and a handled failure: it clears the CVV, hides the
        // processing view and re-enables back.
        executor.dispatch(Result.ClearEnteredCvv)
        executor.dispatch(Result.ProcessViewVisibilityChanged(false, R.string.cp_empty))
        executor.publish(Label.SystemBackButtonEnableChanged(isEnable = true))
    }

    private suspend fun handleWithdraw(executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>) {
        // Withdraw uses the LoadingChanged result rather than the processing view used by refill.
        executor.dispatch(Result.LoadingChanged(loading = true, initParams))
        executor.publish(Label.SystemBackButtonEnableChanged(isEnable = false))
        try {
            val state = executor.getState.invoke()
            val pocket = (state.checkedCardItem as CardItem.Card).pocket

            // Digital cards of bookmaker merchants are paid out directly, others are confirmed by SMS code
            if (pocket.isDigitalCard && initParams.summary.merchantType == MerchantType.BOOKMAKER) {
                // This direct payout sends no CVC and passes openBanking as null explicitly.
                cardApiService.savedCardPayment(
                    paymentId = paymentId,
                    body = SavedCardRequest(
                        channel = initParams.summary.channel,
                        pocketCode = pocket.pocketCode,
                        dradadexTid = dradadexWrapper.getSessionId(),
                        openBanking = null,
                    )
                )
                executor.publish(Label.OpenActions(initParams.summary))
            } else {
                // Every other card or merchant type goes to SMS confirmation; the actual payment
                // is not made here.
                showSmsCodeScreen(pocket, executor)
            }
            executor.dispatch(Result.LoadingChanged(loading = false, initParams))
        } catch (exception: Throwable) {
            // The cancellation handling matches refill: the exception is rethrown, and the loading
            // state and back button are left unchanged.
            if (exception is CancellationException) throw exception
            logger.e(exception) { "Failed to withdraw" }
            val appError = errorHandler.getBehaviorError(exception)
            executor.publish(Label.ShowBehaviorErrorDialog(appError))
        }
        // The reset runs on every non-cancelled outcome, so on success loading is set to false
        // twice.
        executor.dispatch(Result.ClearEnteredCvv)
        executor.dispatch(Result.LoadingChanged(loading = false, initParams))
        executor.publish(Label.SystemBackButtonEnableChanged(isEnable = true))
    }

    private suspend fun showSmsCodeScreen(
        selectedCardPocket: Pocket,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>
    ) {
        val request = SendPaymentMessageRequest(pocketCode = selectedCardPocket.pocketCode)
        // The SMS message is sent for the same paymentId and the selected pocket. A failure here
        // propagates to handleWithdraw's catch.
        val response = smsCodeServiceApi.sendMessage(paymentId, request)
        // A responseData that is not a SendMessageResponse throws ClassCastException, which is
        // also reported through the withdraw error dialog.
        val responseData = response.responseData as SendMessageResponse
        // The SMS code screen receives the pocket code, the customer phone from the summary, the
        // send-message response and the full summary.
        executor.publish(Label.OpenSmsCode(selectedCardPocket.pocketCode, initParams.summary.customerPhone, responseData, initParams.summary))
    }
}
