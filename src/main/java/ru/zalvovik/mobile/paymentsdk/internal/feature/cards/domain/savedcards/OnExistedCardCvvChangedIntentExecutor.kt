/*
 * Handles edits to the CVV of a saved card: other intents are ignored, and each matching intent
 * dispatches ExistedCardCvvChanged with the raw CVV and a validity flag. A CVV the validator
 * accepts is always valid. Otherwise, when the state marks a digital card as selected, the flag
 * comes from that card's balance instead of the CVV.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory.Result.ExistedCardCvvChanged

/**
 * Обработчик изменения значения поля ввода CVV.
 * При каждом таком событии выполняется проверка валидности введённого CVV с помощью [cardValidator].
 *
 * @param cardValidator для валидации кода CVV
 */
internal class OnExistedCardCvvChangedIntentExecutor(private val cardValidator: CardValidator) :
    IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        if (intent !is Intent.OnExistedCardCvvChanged) return

        val cvv = intent.cvv
        val isCvvValid = if (cardValidator.isCvvValid(cvv)) {
            true
        } else if (executor.getState().idDigitalCardSelected) {
            // The checked item is cast to a card, so a checked AddCard item, or no checked item at
            // all, yields null and falls into the valid branch below.
            val card = executor.getState().cardItems.firstOrNull { it.checked } as? CardItem.Card
            val balance = card?.balance
            if (card == null || balance == null) {
                // для цифровой карты CVV не проверяется, учитывается только достаточность баланса, если он известен
                true
            } else {
                // For example, a CVV of "12" that the validator rejects still counts as valid if
                // the selected digital card's balance reports enough to pay.
                balance.isEnoughToPay()
            }
        } else {
            false
        }
        // The result is dispatched even when the flag is false, so state always holds the latest
        // typed CVV alongside its validity.
        executor.dispatch(ExistedCardCvvChanged(cvv, isCvvValid))
    }
}
