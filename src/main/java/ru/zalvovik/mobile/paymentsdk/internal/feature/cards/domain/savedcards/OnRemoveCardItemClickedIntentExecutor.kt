/*
 * Handles a tap on a card's remove button by publishing a label that asks for a confirmation
 * dialog about the selected card; store state is left unchanged. The removal itself happens only
 * when OnRemoveCardConfirmationApproved reaches the other executor in this package.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class OnRemoveCardItemClickedIntentExecutor(
    loggerFactory: LoggerFactory
) : IntentExecutorDelegate<SavedCardsStore.Intent, SavedCardsStore.State, SavedCardsStoreFactory.Result, SavedCardsStore.Label> {
    private val logger by lazy { loggerFactory.create("OnRemoveCardItemClickedIntentExecutor") }

    override suspend fun executeIntent(
        intent: SavedCardsStore.Intent,
        executor: SuspendDelegationExecutor<in SavedCardsStore.Intent, *, SavedCardsStore.State, SavedCardsStoreFactory.Result, SavedCardsStore.Label>,
    ) = when (intent) {
        is SavedCardsStore.Intent.OnRemoveCardClicked -> {
            logger.i { "User clicked on remove card button with pocket ${intent.selectedItem.pocket.pocketCode}" }
            // A label is a one-off event rather than a Result, so the dialog request is not kept
            // in State.
            executor.publish(
                SavedCardsStore.Label.ShowRemoveCardConfirmationDialog(
                    card = intent.selectedItem
                )
            )
        }
        else -> Unit
    }
}
