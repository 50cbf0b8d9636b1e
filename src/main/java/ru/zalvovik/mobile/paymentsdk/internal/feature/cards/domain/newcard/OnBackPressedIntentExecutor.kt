/*
 * Turns a back-press intent into a Back label for observers of the store, without touching state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result

internal class OnBackPressedIntentExecutor :
    IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>
    ) {
        // Any other intent is ignored, so this delegate can sit in the shared set alongside the
        // field-specific ones.
        if (intent is Intent.OnBackPressed) {
            executor.publish(Label.Back)
        }
    }
}
