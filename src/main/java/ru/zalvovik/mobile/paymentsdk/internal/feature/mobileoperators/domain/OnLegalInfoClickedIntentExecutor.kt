/*
 * Turns the legal-info intent into the OpenLegalInfo label, a one-off event for the store's label
 * subscribers, and ignores all other intents.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStoreFactory.Result

internal class OnLegalInfoClickedIntentExecutor : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>
    ) {
        // The type check lets this delegate share the set with the others; State is not changed
        // here.
        if (intent is Intent.OnLegalInfoClicked) {
            executor.publish(Label.OpenLegalInfo)
        }
    }
}
