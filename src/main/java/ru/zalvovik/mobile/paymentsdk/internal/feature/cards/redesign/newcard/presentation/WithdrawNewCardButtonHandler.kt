/*
 * Sends a confirmation message for the entered card and then opens the SMS code screen with the
 * card data and the send response. A feature flag, checked against the payment summary, chooses
 * the send path: the shared message repository or the payment SMS service API. Both paths give a
 * SendMessageResponse. The send has to finish before navigation because the next screen receives
 * that response.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import ru.zalvovik.mobile.core.message.data.SendMessageRequest
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

/**
 * Acts as the NewCardMainButtonHandler; paymentId is used only by the service API path.
 */
internal class WithdrawNewCardButtonHandler(
    private val paymentId: String,
    private val cardsParams: CardsParams,
    private val featureFlag: FeatureFlag,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val appRouter: AppRouter,
    private val messageRepository: MessageRepository,
) : NewCardMainButtonHandler {

    /**
     * Suspends until the send call returns. There is no catch here, so an exception from either
     * send call or from toInt leaves handle before navigateTo runs.
     */
    override suspend fun handle(viewState: NewCardViewState) {
        // The flag is evaluated on every call, so the chosen path can differ between payments.
        val response: SendMessageResponse = if (featureFlag.isKmpEnabled(cardsParams.summary)) {
            // pocketName and channel are left null; only the card number goes in, as pocketCode.
            val request = SendMessageRequest(pocketName = null, pocketCode = viewState.cardNumber, channel = null)
            val kmpResponse = messageRepository.sendMessage(request)
            // Converts the repository result into the same type that the other branch returns.
            SendMessageResponse.fromKmp(kmpResponse)
        } else {
            val request = SendPaymentMessageRequest(
                pocketCode = viewState.cardNumber,
            )
            // The payment id goes as a separate argument, and the branch yields the unwrapped
            // responseData.
            val baseResponse = smsCodeServiceApi.sendMessage(paymentId, request)
            baseResponse.responseData
        }

        // The card fields are normalized before they go on: the number goes through onlyDigits,
        // and a blank cvv or holder after trim becomes null. For example, a month of "07" becomes
        // 7 only when showCardExpirationInput is true and is null otherwise. Both destination and
        // phone are the customer phone from the summary.
        appRouter.navigateTo(
            SmsCodeScreen(
                SmsCodeParams(
                    case = SmsCodeCase.NewCardWithdraw(
                        channel = cardsParams.summary.channel,
                        cardNumber = viewState.cardNumber.onlyDigits(),
                        cvv = viewState.cardCvv.trim().ifBlank { null },
                        cardHolderName = viewState.cardHolder.trim().ifBlank { null },
                        expirationMonth = viewState.expirationMonth
                            .takeIf { viewState.showCardExpirationInput }
                            ?.toInt(),
                        expirationYear = viewState.expirationYear
                            .takeIf { viewState.showCardExpirationInput }
                            ?.toInt(),
                        paymentSummary = cardsParams.summary,
                        rememberPocket = viewState.isSaveCardChecked,
                        destination = cardsParams.summary.customerPhone,
                    ),
                    phone = cardsParams.summary.customerPhone,
                    sendMessageResponse = response,
                )
            )
        )
    }
}
