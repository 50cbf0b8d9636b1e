/*
 * Executor delegate for the cards store that passes a scan-card click on to the new-card child
 * store.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore

internal class IntentOnScanCardClickedExecutor(
    private val newCardStore: NewCardStore
) : IntentExecutorDelegate<CardsStore.Intent, CardsStore.State, CardsStoreFactory.Result, CardsStore.Label> {
    override suspend fun executeIntent(
        intent: CardsStore.Intent,
        executor: SuspendDelegationExecutor<in CardsStore.Intent, *, CardsStore.State, CardsStoreFactory.Result, CardsStore.Label>
    ) {
        // Any other intent does nothing here. No Result or Label is emitted, and changes in the
        // new-card store come back through the forwarding set up in CardsStoreFactory.
        if (intent is CardsStore.Intent.OnScanCardClicked) {
            newCardStore.accept(NewCardStore.Intent.OnScanCardClicked)
        }
    }
}
