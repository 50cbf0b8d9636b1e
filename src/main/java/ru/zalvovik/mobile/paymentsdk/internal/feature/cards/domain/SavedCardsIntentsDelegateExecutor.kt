/*
 * Translates card-screen intents that concern saved cards into the matching SavedCardsStore
 * intents and passes them to that store through accept, copying over the item, CVV or card
 * payload. Intents it does not map fall to the else branch and are ignored, so other delegates in
 * the same executor can handle them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore

internal class SavedCardsIntentsDelegateExecutor(
    private val savedCardsStore: SavedCardsStore
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * Every branch returns Unit and the executor argument is never touched, so this delegate
     * neither reads state nor dispatches results or labels of its own.
     */
    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>
    ) = when (intent) {
        Intent.OnExistedCardCvvFocusLost -> savedCardsStore.accept(
            SavedCardsStore.Intent.OnExistedCardCvvFocusLost
        )
        is Intent.OnRemoveCardClicked -> savedCardsStore.accept(
            SavedCardsStore.Intent.OnRemoveCardClicked(
                intent.item
            )
        )
        is Intent.OnExistedCardCvvChanged -> savedCardsStore.accept(
            SavedCardsStore.Intent.OnExistedCardCvvChanged(intent.cvv)
        )
        is Intent.OnRemoveCardConfirmationApproved -> savedCardsStore.accept(
            SavedCardsStore.Intent.OnRemoveCardConfirmationApproved(intent.card)
        )
        else -> Unit
    }
}
