/*
 * Makes the clicked item the only checked one by dispatching a rebuilt item list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnItemClickedIntentExecutor : IntentExecutorDelegate<YmStore.Intent, YmStore.State, YmStoreFactory.Result, YmStore.Label> {

    override suspend fun executeIntent(
        intent: YmStore.Intent,
        executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>,
    ) = when (intent) {
        is YmStore.Intent.OnItemClicked -> {
            // Equality, not identity, decides the flag. Clicking the second of three items yields
            // false, true, false, and any duplicates equal to the clicked item are also checked.
            val ymItems = executor.getState().ymItems.map { it.copy(checked = it == intent.ymItem) }
            executor.dispatch(YmStoreFactory.Result.YmItemsChanged(ymItems))
        }
        else -> Unit
    }
}
