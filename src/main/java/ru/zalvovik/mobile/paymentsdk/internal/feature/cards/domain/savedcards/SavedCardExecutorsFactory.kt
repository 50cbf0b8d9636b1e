/*
 * Builds saved-cards executors from an injected delegate set, a dispatcher provider and a logger
 * tagged "SavedCardsExecutor". Every executor it builds gets the same delegate set and provider.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.common.DispatchersProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class SavedCardExecutorsFactory(
    private val cardsExecutors: Set<IntentExecutorDelegate<SavedCardsStore.Intent, SavedCardsStore.State, SavedCardsStoreFactory.Result, SavedCardsStore.Label>>,
    private val dispatchersProvider: DispatchersProvider,
    private val loggerFactory: LoggerFactory
) {
    /**
     * Returns a lambda, not an executor: each invocation of that lambda constructs a new
     * SavedCardsExecutor.
     */
    fun create() = {
        SavedCardsExecutor(
            dispatchersProvider,
            cardsExecutors,
            loggerFactory.create("SavedCardsExecutor")
        )
    }
}
