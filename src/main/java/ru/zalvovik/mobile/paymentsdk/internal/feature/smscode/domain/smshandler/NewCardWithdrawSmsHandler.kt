/*
 * Submits a new-card withdrawal together with the SMS code the user typed, then tells the SMS code
 * store to move on to the actions screen. The one suspend method picks a backend from a
 * feature-flag check on the payment summary: the card API service, keyed by the handler's payment
 * id, or the card repository, which takes no payment id. Both requests carry the same card fields,
 * the channel, and a session id read from the wrapper at call time. The label is published only
 * after the chosen call returns; if that call throws, nothing is published and the exception
 * leaves the method.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.card.domain.StartNewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.NewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

/**
 * paymentId is read only on the card API service path, never by the repository path.
 */
internal class NewCardWithdrawSmsHandler(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val cardApiService: CardApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val cardRepository: CardRepository,
) {

    /**
     * The entered code is passed on as given, with no trimming or length check here, so the caller
     * owns its format.
     */
    suspend fun handleCardWithdraw(
        enteredSmsCode: String,
        withdraw: SmsCodeCase.NewCardWithdraw,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        // The check is negated, so a disabled flag takes the API service and an enabled flag takes
        // the repository, the same mapping OtpSmsHandler uses.
        if (!featureFlag.isKmpEnabled(withdraw.paymentSummary)) {
            cardApiService.newCardPayment(
                paymentId = paymentId,
                body = NewCardRequest(
                    channel = withdraw.channel,
                    dradadexTid = dradadexWrapper.getSessionId(),
                    number = withdraw.cardNumber,
                    cvv = withdraw.cvv,
                    cardHolderName = withdraw.cardHolderName,
                    expirationMonth = withdraw.expirationMonth,
                    expirationYear = withdraw.expirationYear,
                    rememberPocket = withdraw.rememberPocket,
                    smsCode = enteredSmsCode,
                ),
            )
        } else {
            // StartNewCardRequest mirrors NewCardRequest field for field, so a field added to one
            // request must be added to the other to keep both paths equal.
            cardRepository.startNewCard(
                request = StartNewCardRequest(
                    channel = withdraw.channel,
                    dradadexTid = dradadexWrapper.getSessionId(),
                    number = withdraw.cardNumber,
                    cvv = withdraw.cvv,
                    cardHolderName = withdraw.cardHolderName,
                    expirationMonth = withdraw.expirationMonth,
                    expirationYear = withdraw.expirationYear,
                    rememberPocket = withdraw.rememberPocket,
                    smsCode = enteredSmsCode,
                ),
            )
        }
        // Both branches discard their call's result, so this label does not depend on what the
        // server answered, only on the call not throwing.
        executor.publish(SmsCodeStore.Label.OpenActions(paymentSummary = withdraw.paymentSummary))
    }
}
