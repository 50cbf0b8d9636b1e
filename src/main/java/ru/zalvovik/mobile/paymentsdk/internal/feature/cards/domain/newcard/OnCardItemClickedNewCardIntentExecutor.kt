/*
 * Reacts to a click on a card item in the new-card store by clearing the entered CVV, unless the
 * clicked item is already checked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class OnCardItemClickedNewCardIntentExecutor(
    loggerFactory: LoggerFactory
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label> {

    private val logger = loggerFactory.create("OnCardItemClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>
    ) {
        when (intent) {
            is NewCardStore.Intent.OnCardItemClicked -> {
                logger.i { "user clicked on a card item" }
                // Logging comes first, so every click is recorded, even when a click on the
                // already checked item exits here without changing state.
                if (intent.selectedItem.checked) return
                // The CVV becomes empty, while processButtonEnabled is copied from the current
                // state, so the button state is left as it was.
                executor.dispatch(
                    NewCardStoreFactory.Result.CardCvvChanged("", executor.getState().processButtonEnabled)
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
