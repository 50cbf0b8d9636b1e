/*
 * Hides the announcement notification by dispatching a result when the close-announcement intent
 * arrives; no label is published and current state is never read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnCloseAnnouncementClickIntentExecutor : IntentExecutorDelegate<YmStore.Intent, YmStore.State, YmStoreFactory.Result, YmStore.Label> {

    /**
     * Intents other than the close click return Unit and change nothing.
     */
    override suspend fun executeIntent(
        intent: YmStore.Intent,
        executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>,
    ) = when (intent) {
        is YmStore.Intent.OnCloseAnnouncementClicked -> executor.dispatch(YmStoreFactory.Result.AnnouncementNotificationHided)
        else -> Unit
    }
}
