/*
 * Turns the back-press and CVV-info intents into one-off labels (Back and OpenCvvInfo). The
 * dispatcher provider, delegate set and logger all go to the SuspendDelegationExecutor base class,
 * so intent handling is split between this override and that class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger

internal class SavedCardsExecutor(
    dispatchersProvider: DispatchersProvider,
    delegates: Set<IntentExecutorDelegate<SavedCardsStore.Intent, SavedCardsStore.State, SavedCardsStoreFactory.Result, SavedCardsStore.Label>>,
    logger: Logger
) : SuspendDelegationExecutor<SavedCardsStore.Intent, SavedCardsStore.State, SavedCardsStoreFactory.Result, SavedCardsStore.Label>(
    dispatchersProvider,
    delegates,
    logger = logger
) {
    /**
     * These branches only publish labels and dispatch no Result, so they leave the State
     * unchanged.
     */
    override suspend fun executeIntent(intent: SavedCardsStore.Intent, getState: () -> SavedCardsStore.State) {
        when (intent) {
            is SavedCardsStore.Intent.OnBackPressed -> publish(SavedCardsStore.Label.Back)
            is SavedCardsStore.Intent.OnCvvInfoClicked -> publish(SavedCardsStore.Label.OpenCvvInfo)
            // Other intents are left to the delegates
            else -> Unit
        }
    }
}
