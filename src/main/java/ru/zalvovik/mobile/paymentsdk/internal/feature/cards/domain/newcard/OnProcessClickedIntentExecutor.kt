/*
 * Carries out the payment when the process button is clicked, choosing a branch by the summary's
 * payment method. Refill sends a new-card request built from store state to CardApiService, then
 * publishes a label that opens actions. Withdraw asks SmsCodeServiceApi to send a message, then
 * publishes a label that opens SMS code entry with the card data. While either branch runs, the
 * processing overlay is shown and system back is disabled. A failing call is logged and turned
 * into an error dialog label.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import java.util.concurrent.CancellationException

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.nullIfBlank
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.NewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi

internal class OnProcessClickedIntentExecutor(
    private val paymentId: String,
    private val cardApiService: CardApiService,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val initParams: CardsParams,
    private val errorHandler: ErrorHandler,
    private val dradadexWrapper: DradadexWrapper,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label> {

    private val logger = loggerFactory.create(tag = "OnProcessClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>,
    ) {
        when (intent) {
            is NewCardStore.Intent.OnProcessClicked -> {
                // The overlay goes up before any network call, so the processing title is visible
                // while the request runs; the result dispatched after the try block hides it
                // again.
                executor.dispatch(
                    NewCardStoreFactory.Result.ProcessViewVisibilityChanged(
                        isProcessViewVisible = true,
                        processViewTitle = R.string.cp_payment_processing_request,
                    ),
                )
                // Back stays disabled for the whole request so the user cannot leave the screen
                // mid-payment; it is re-enabled after the try block.
                executor.publish(NewCardStore.Label.SystemBackButtonEnableChanged(false))

                try {
                    val state = executor.getState()
                    when (initParams.summary.method) {
                        PaymentMethodResponse.REFILL -> handleRefill(
                            state = state,
                            executor = executor,
                        )
                        PaymentMethodResponse.WITHDRAW -> handleWithdraw(
                            executor = executor,
                            state = state,
                        )
                    }
                } catch (throwable: Throwable) {
                    // Cancellation must propagate to the coroutine
                    if (throwable is CancellationException) throw throwable
                    // Any other failure is logged and mapped by ErrorHandler into a dialog label,
                    // and execution then continues to restore the UI. This includes a
                    // NumberFormatException from parsing the expiry fields.
                    logger.e(throwable) { "Failed to handle click on Process button" }
                    val behaviorError = errorHandler.getBehaviorError(throwable = throwable)
                    executor.publish(NewCardStore.Label.ShowBehaviorErrorDialog(behaviorError = behaviorError))
                }

                // This runs after success and after a handled failure; a rethrown cancellation
                // skips this cleanup.
                executor.dispatch(
                    NewCardStoreFactory.Result.ProcessViewVisibilityChanged(
                        isProcessViewVisible = false,
                        processViewTitle = R.string.cp_empty,
                    ),
                )
                executor.publish(NewCardStore.Label.SystemBackButtonEnableChanged(isEnable = true))
            }
            else -> Unit
        }
    }

    /**
     * Builds the request straight from the form. Expiry month and year go through toInt, so "07"
     * becomes 7, and a non-numeric value throws into the caller's catch. A blank holder name is
     * sent as null.
     */
    private suspend fun handleRefill(
        state: NewCardStore.State,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>,
    ) {
        val request = NewCardRequest(
            channel = initParams.summary.channel,
            number = state.cardNumber,
            cvv = state.cardCvv,
            cardHolderName = state.cardHolder.nullIfBlank(),
            expirationMonth = state.cardExpiryMonth.toInt(),
            expirationYear = state.cardExpiryYear.toInt(),
            rememberPocket = state.saveCardChecked,
            dradadexTid = dradadexWrapper.getSessionId(),
        )

        // If this call throws, the OpenActions label is not published and the caller shows the
        // error dialog instead.
        cardApiService.newCardPayment(paymentId, request)

        executor.publish(
            NewCardStore.Label.OpenActions(
                paymentSummary = initParams.summary,
                newCardNumber = state.cardNumber,
            )
        )
    }

    private suspend fun handleWithdraw(
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>,
        state: NewCardStore.State,
    ) {
        // The message is sent before navigating, so its responseData can be passed to the SMS code
        // screen in the label below.
        val result = smsCodeServiceApi.sendMessage(
            paymentId,
            SendPaymentMessageRequest(null, state.cardNumber),
        ).responseData

        // CVV and expiry are passed only while their fields are visible, otherwise as null. For
        // example, with isCardExpiryVisible false both expiry values are null even if text was
        // typed; with it true, "12" becomes 12.
        executor.publish(
            NewCardStore.Label.OpenSmsCode(
                channel = initParams.summary.channel,
                cardNumber = state.cardNumber,
                cvv = state.cardCvv.takeIf { state.isCardCvvVisible },
                cardHolderName = state.cardHolder.nullIfBlank(),
                expirationMonth = state.cardExpiryMonth.takeIf { state.isCardExpiryVisible }?.toInt(),
                expirationYear = state.cardExpiryYear.takeIf { state.isCardExpiryVisible }?.toInt(),
                phone = initParams.summary.customerPhone,
                sendMessageResponse = result,
                paymentSummary = initParams.summary,
                rememberPocket = state.saveCardChecked,
            ),
        )
    }
}
