/*
 * Turns a click on the scan-card button into a one-shot OpenScanCard label without dispatching any
 * result, so state stays as it is and whatever collects the store's labels opens the scanner.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result

/**
 * Отслеживает клик по кнопке открытия сканера карт.
 */
internal class OnScanCardIntentExecutor :
    IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, Result, NewCardStore.Label> {

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, Result, NewCardStore.Label>
    ) {
        // Other intents fall through with no effect.
        if (intent is NewCardStore.Intent.OnScanCardClicked) {
            executor.publish(NewCardStore.Label.OpenScanCard)
        }
    }
}
