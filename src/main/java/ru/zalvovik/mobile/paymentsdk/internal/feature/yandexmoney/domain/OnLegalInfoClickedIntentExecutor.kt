/*
 * Publishes a one-off OpenLegalInfo label when the legal-info click intent arrives, leaving state
 * untouched and dispatching nothing.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnLegalInfoClickedIntentExecutor : IntentExecutorDelegate<YmStore.Intent, YmStore.State, YmStoreFactory.Result, YmStore.Label> {

    /**
     * Other intents return Unit, so several such delegates can each receive every intent.
     */
    override suspend fun executeIntent(
        intent: YmStore.Intent,
        executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>,
    ) = when (intent) {
        is YmStore.Intent.OnLegalInfoClicked -> executor.publish(YmStore.Label.OpenLegalInfo)
        else -> Unit
    }
}
