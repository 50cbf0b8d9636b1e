/*
 * Reports an error when the cardholder field loses focus and the name already in state fails the
 * holder check. A valid name dispatches nothing, so this delegate never clears an earlier error
 * itself.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams

@Suppress("unused")
internal class OnCardHolderFocusLostIntentExecutor(
    private val initParams: CardsParams,
    private val cardValidator: CardValidator
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label> {

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>
    ) {
        when (intent) {
            is NewCardStore.Intent.OnCardHolderFocusLost -> {
                val showCardholderName = initParams.summary.showCardholderName
                // The value checked comes from store state, not from the intent, and
                // showCardholderName from the payment summary is handed to the validator with it.
                if (!cardValidator.isHolderValid(showCardholderName, executor.getState().cardHolder)) {
                    executor.dispatch(
                        NewCardStoreFactory.Result.CardHolderError(R.string.cp_card_holder_error)
                    )
                }
            }
            else -> {
                // do nothing
            }
        }
    }
}
