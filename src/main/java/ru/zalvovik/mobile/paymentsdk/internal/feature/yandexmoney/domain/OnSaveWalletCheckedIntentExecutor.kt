/*
 * Turns the save-wallet checkbox intent into a SaveWalletChecked result carrying the new checked
 * value, which the store applies to its state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnSaveWalletCheckedIntentExecutor : IntentExecutorDelegate<YmStore.Intent, YmStore.State, YmStoreFactory.Result, YmStore.Label> {

    override suspend fun executeIntent(
        intent: YmStore.Intent,
        executor: SuspendDelegationExecutor<YmStore.Intent, *, YmStore.State, YmStoreFactory.Result, YmStore.Label>,
    ) {
        // Every other intent is left untouched, so this delegate only reacts to the checkbox.
        when (intent) {
            is YmStore.Intent.OnSaveWalletChecked -> executor.dispatch(YmStoreFactory.Result.SaveWalletChecked(intent.checked))
            else -> Unit
        }
    }
}
