/*
 * Checks the CVV when its field loses focus and dispatches a CardCvvError for an empty or invalid
 * value.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result

internal class OnCardCvvFocusLostIntentExecutor(
    private val cardValidator: CardValidator
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>
    ) {
        if (intent is Intent.OnCardCvvFocusLost) {
            val state = executor.getState()

            // Emptiness is checked first, so an empty field gets its own message rather than the
            // generic invalid-CVV error.
            val empty = state.cardCvv.isEmpty()
            if (empty) {
                executor.dispatch(Result.CardCvvError(R.string.cp_empty_card_cvv_error))
                return
            }

            // When the CVV is valid nothing is dispatched, so this delegate never clears an error
            // set earlier.
            val valid = cardValidator.isCvvValid(state.cardCvv)
            if (!valid) {
                executor.dispatch(Result.CardCvvError(R.string.cp_card_cvv_error))
                return
            }
        }
    }
}
