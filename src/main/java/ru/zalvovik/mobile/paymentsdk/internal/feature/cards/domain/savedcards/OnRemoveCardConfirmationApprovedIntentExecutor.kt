/*
 * Carries out an approved card removal. It unbinds the card's pocket through PocketsRepository
 * and, only after that succeeds, dispatches CardItemRemoved so that Reducer drops the item from
 * state. A failure other than cancellation becomes a behavior error, which is published as a
 * dialog label. Intents of any other type pass through without effect.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository

internal class OnRemoveCardConfirmationApprovedIntentExecutor(
    private val pocketsRepository: PocketsRepository,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<SavedCardsStore.Intent, SavedCardsStore.State, SavedCardsStoreFactory.Result, SavedCardsStore.Label> {
    /**
     * The logger is created on first use, not when the executor is constructed.
     */
    private val logger by lazy { loggerFactory.create("OnRemoveCardConfirmationApprovedIntentExecutor") }

    override suspend fun executeIntent(
        intent: SavedCardsStore.Intent,
        executor: SuspendDelegationExecutor<in SavedCardsStore.Intent, *, SavedCardsStore.State, SavedCardsStoreFactory.Result, SavedCardsStore.Label>,
    ) {
        if (intent is SavedCardsStore.Intent.OnRemoveCardConfirmationApproved) {
            logger.i { "User accepted to remove card with pocketCode ${intent.card.pocket.pocketCode}" }
            try {
                val card = intent.card
                val pocketCode = card.pocket.pocketCode
                // A card without a pocketCode ends the intent after logging: no result is
                // dispatched and no error label is published, so the card stays in the list.
                if (pocketCode == null) {
                    logger.e { "pocketCode is null" }
                    return
                }
                pocketsRepository.unbindPocket(pocketCode)
                logger.d { "unbind successfully" }
                // This is reached only when unbindPocket returned without throwing, so the list
                // never loses a card whose unbind failed.
                executor.dispatch(SavedCardsStoreFactory.Result.CardItemRemoved(card))
            } catch (throwable: Throwable) {
                // Cancellation must propagate to the coroutine scope
                if (throwable is CancellationException) throw throwable
                logger.e(throwable) { "failed to unbind card" }
                // Any other failure, whether from unbindPocket or from dispatch, is shown through
                // a label and is not rethrown.
                val behaviorError = errorHandler.getBehaviorError(throwable, false)
                executor.publish(
                    SavedCardsStore.Label.ShowBehaviorErrorDialog(
                        behaviorError = behaviorError
                    )
                )
            }
        }
    }
}
