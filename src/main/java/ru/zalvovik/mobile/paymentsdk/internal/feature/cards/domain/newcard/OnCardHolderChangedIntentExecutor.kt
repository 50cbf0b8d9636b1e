/*
 * Handles the intent fired when the cardholder name changes. It re-runs the whole new-card
 * validation with the new name and dispatches one result that carries both the name and the
 * validation outcome. Every other intent is ignored, so this delegate can sit beside the other
 * delegates of the same store.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.ValidateCardData
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

internal class OnCardHolderChangedIntentExecutor(
    private val initParams: CardsParams,
    private val cardValidator: CardValidator
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label> {

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>
    ) {
        when (intent) {
            is NewCardStore.Intent.OnCardHolderChanged -> {
                val newCardholder = intent.holder
                // Inside with, method and showCardholderName are read from initParams.summary.
                // isSaveCard and includePayoutWithWithAdditionalInfo are false only for a WITHDRAW
                // payment when canAddCard is true; WITHDRAW with canAddCard false gives true. When
                // options is null, the expiry check is on.
                val validatedData = with(initParams.summary) {
                    CardsUtil.validateCardData(
                        ValidateCardData(
                            cardValidator = cardValidator,
                            state = executor.getState(),
                            isSaveCard = method != PaymentMethodResponse.WITHDRAW || !initParams.canAddCard,
                            isExpiryDateCheckNeeded = initParams.options?.checkExpirationDate ?: true,
                            includePayoutWithWithAdditionalInfo = method != PaymentMethodResponse.WITHDRAW || !initParams.canAddCard,
                            isHolderCheckNeeded = showCardholderName,
                            newCardholder = newCardholder
                        )
                    )
                }
                // The new name goes into ValidateCardData apart from the current state, so
                // validation sees the new value before the store has reduced it.
                executor.dispatch(
                    NewCardStoreFactory.Result.CardHolderChanged(newCardholder, validatedData)
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
