/*
 * Handles a CVV edit. It reads the current state and runs full card validation with the new CVV.
 * It then dispatches CardCvvChanged carrying the CVV and whether the process button may be
 * enabled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.ValidateCardData
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

internal class OnCardCvvChangedIntentExecutor(
    private val initParams: CardsParams,
    private val cardValidator: CardValidator
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>
    ) {
        if (intent is Intent.OnCardCvvChanged) {
            val cardCvv = intent.cvv

            val showCardHolderName = initParams.summary.showCardholderName

            val state = executor.getState()

            // A missing options object or flag counts as true, so expiry checking stays on by
            // default.
            val checkExpirationDate = initParams.options?.checkExpirationDate ?: true
            // Date and CVV checks are skipped only for a WITHDRAW payment where a card may be
            // added; REFILL, or WITHDRAW with canAddCard false, keeps both on.
            val needDateCheck = !(initParams.summary.method == PaymentMethodResponse.WITHDRAW
                    && initParams.canAddCard)
            val needCvvCheck = !(initParams.summary.method == PaymentMethodResponse.WITHDRAW
                    && initParams.canAddCard)

            // The state read above still holds the previous CVV, since this change has not been
            // dispatched yet, so the new value is passed explicitly to override the state default.
            val paymentPayloadIsValidState = CardsUtil.validateCardData(
                ValidateCardData(
                    state = state,
                    cardValidator = cardValidator,
                    needExpiryDateValidation = needDateCheck,
                    isExpiryDateCheckNeeded = checkExpirationDate,
                    needCvvValidation = needCvvCheck,
                    cvv = cardCvv,
                    isHolderCheckNeeded = showCardHolderName
                )
            )

            // This result carries no error field; CVV errors are dispatched by the focus-lost
            // delegate instead.
            executor.dispatch(
                Result.CardCvvChanged(
                    cvv = cardCvv,
                    isProcessButtonEnabled = paymentPayloadIsValidState
                )
            )
        }
    }
}
