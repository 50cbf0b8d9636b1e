/*
 * On losing focus, checks the CVV of the saved card that is already in state and dispatches
 * ExistedCardCvvError with a message resource when it is missing or invalid. The empty check runs
 * first, so an empty field gets its own message and never reaches the validator. When the CVV
 * passes, nothing is dispatched, so this executor never clears an earlier error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result.ExistedCardCvvError

/**
 * Обработчик потери фокуса полем ввода CVV.
 * При каждом таком событии выполняется проверка поля ввода CVV на наличие ввода и его валидность с помощью [cardValidator].
 *
 * @param cardValidator для валидации кода CVV
 */
internal class OnExistedCardCvvFocusLostIntentExecutor(private val cardValidator: CardValidator) : IntentExecutorDelegate<SavedCardsStore.Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: SavedCardsStore.Intent,
        executor: SuspendDelegationExecutor<SavedCardsStore.Intent, *, State, Result, Label>,
    ) {
        if (intent !is SavedCardsStore.Intent.OnExistedCardCvvFocusLost) return

        // The value checked comes from state, so it reflects whatever CVV earlier results stored
        // there.
        val state = executor.getState()
        if (state.existedCardCvv.isEmpty()) {
            executor.dispatch(ExistedCardCvvError(R.string.cp_empty_card_cvv_error))
            return
        }

        // Unlike the change handler, there is no digital-card exception here: the validator alone
        // decides.
        if (!cardValidator.isCvvValid(state.existedCardCvv)) {
            executor.dispatch(ExistedCardCvvError(R.string.cp_card_cvv_error))
            return
        }
    }
}
