/*
 * Checks the entered card number when its field loses focus and turns a failure into a card-number
 * error result for the store. An empty number gets the empty-number message, and any other number
 * goes to CardValidator. A valid number dispatches nothing, so this delegate does not clear an
 * earlier error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator

internal class OnCardNumberFocusLostIntentExecutor(
    private val cardValidator: CardValidator,
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label> {

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>,
    ) {
        if (intent !is NewCardStore.Intent.OnCardNumberFocusLost) return

        val state = executor.getState()

        // Emptiness is checked first so an empty field gets its own message instead of the generic
        // invalid-number one.
        if (state.cardNumber.isEmpty()) {
            executor.dispatch(
                NewCardStoreFactory.Result.CardNumberError(
                    R.string.cp_empty_card_number_error,
                ),
            )
            return
        }

        if (!cardValidator.isNumberValid(state.cardNumber)) {
            executor.dispatch(
                NewCardStoreFactory.Result.CardNumberError(
                    R.string.cp_card_number_error,
                ),
            )
            return
        }
    }
}
