/*
 * Handles only the CVV info click: it publishes a one-off label asking the UI to open CVV info,
 * and it reads no state and dispatches no result.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnCvvInfoClickedIntentExecutor(
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label> {

    override suspend fun executeIntent(
            intent: NewCardStore.Intent,
            executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>,
    ) {
        if (intent !is NewCardStore.Intent.OnCvvInfoClicked) return
        executor.publish(NewCardStore.Label.OpenCvvInfo)
    }
}
