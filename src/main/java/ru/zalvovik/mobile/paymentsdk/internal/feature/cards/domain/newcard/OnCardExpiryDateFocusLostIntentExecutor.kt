/*
 * Validates the stored expiry date when its field loses focus. It dispatches CardExpiryDateError
 * for an empty or invalid date and nothing when the date is valid.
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
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams

internal class OnCardExpiryDateFocusLostIntentExecutor(
    private val initParams: CardsParams,
    private val cardValidator: CardValidator
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>
    ) {
        if (intent is Intent.OnCardExpiryDateFocusLost) {
            // Missing options or flag mean true; the value is passed on to isDateValid.
            val checkExpirationDate = initParams.options?.checkExpirationDate ?: true
            val state = executor.getState()

            val emptyMonth = state.cardExpiryMonth.isEmpty()
            val emptyYear = state.cardExpiryYear.isEmpty()
            // The empty message is used only when both parts are empty; a month with no year goes
            // on to isDateValid and gets the generic date error if it fails.
            if (emptyMonth && emptyYear) {
                executor.dispatch(Result.CardExpiryDateError(R.string.cp_empty_card_expiry_date_error))
                return
            }

            val valid = cardValidator.isDateValid(
                state.cardExpiryMonth,
                state.cardExpiryYear,
                checkExpirationDate
            )
            // A valid date dispatches nothing, so an earlier error is not cleared here.
            if (!valid) {
                executor.dispatch(Result.CardExpiryDateError(R.string.cp_card_expiry_date_error))
                return
            }
        }
    }
}
