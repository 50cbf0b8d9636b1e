/*
 * Turns the back intent into a Label.Back event and ignores any other intent, which lets it sit in
 * the shared delegate set alongside the other handlers.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStoreFactory.Result

internal class OnBackClickedIntentExecutor : IntentExecutorDelegate<Intent, State, Result, Label> {
    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        // Nothing is dispatched to the reducer, so State stays unchanged; only a Label leaves the
        // store.
        if (intent is Intent.OnBackClicked) {
            executor.publish(Label.Back)
        }
    }
}
