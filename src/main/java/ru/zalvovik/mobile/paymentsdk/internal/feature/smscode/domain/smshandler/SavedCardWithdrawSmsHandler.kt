/*
 * Submits a withdrawal from a saved card, picked by its pocket code, together with the entered SMS
 * code, then publishes the label that opens the actions screen. With the flag disabled the request
 * goes to the card API service under the handler's payment id; with it enabled it goes to the card
 * repository without one. Unlike the new-card handler, the channel is read from the payment
 * summary, and no card details are sent. The session id is fetched anew on each call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.card.domain.StartSavedCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.SavedCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

internal class SavedCardWithdrawSmsHandler(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val cardApiService: CardApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val cardRepository: CardRepository,
) {
    suspend fun handleCardWithdraw(
        enteredSmsCode: String,
        withdraw: SmsCodeCase.SavedCardWithdraw,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        // Same branch order as the new-card handler: the negated flag sends a disabled flag to the
        // API service.
        if (!featureFlag.isKmpEnabled(paymentSummary = withdraw.paymentSummary)) {
            cardApiService.savedCardPayment(
                paymentId = paymentId,
                body = SavedCardRequest(
                    channel = withdraw.paymentSummary.channel,
                    pocketCode = withdraw.pocketCode,
                    smsCode = enteredSmsCode,
                    dradadexTid = dradadexWrapper.getSessionId(),
                ),
            )
        } else {
            // StartSavedCardRequest carries the same four fields as SavedCardRequest; keep them in
            // step so both paths send equal data.
            cardRepository.startSavedCard(
                request = StartSavedCardRequest(
                    channel = withdraw.paymentSummary.channel,
                    pocketCode = withdraw.pocketCode,
                    smsCode = enteredSmsCode,
                    dradadexTid = dradadexWrapper.getSessionId(),
                ),
            )
        }
        // Reached only if the chosen call did not throw; any response it returned is discarded.
        executor.publish(SmsCodeStore.Label.OpenActions(paymentSummary = withdraw.paymentSummary))
    }
}
