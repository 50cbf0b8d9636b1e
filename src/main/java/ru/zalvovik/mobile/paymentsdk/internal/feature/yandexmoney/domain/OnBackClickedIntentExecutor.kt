/*
 * Publishes a one-off Back label when the back-click intent arrives, while state is left unchanged
 * and no result is dispatched.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnBackClickedIntentExecutor : IntentExecutorDelegate<YmStore.Intent, YmStore.State, YmStoreFactory.Result, YmStore.Label> {

    /**
     * Other intents fall through to Unit, so every intent can be offered here.
     */
    override suspend fun executeIntent(
        intent: YmStore.Intent,
        executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>,
    ) = when (intent) {
        is YmStore.Intent.OnBackClicked -> executor.publish(YmStore.Label.Back)
        else -> Unit
    }
}
