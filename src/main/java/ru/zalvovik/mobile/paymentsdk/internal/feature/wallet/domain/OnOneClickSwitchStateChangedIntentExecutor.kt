/*
 * Forwards the OnOneClickSwitchStateChanged intent into the store as a OneClickSwitchStateChanged
 * result carrying the switch's isEnabled value; other intents are ignored and no label is
 * published.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnOneClickSwitchStateChangedIntentExecutor : IntentExecutorDelegate<WalletStore.Intent, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label> {

    override suspend fun executeIntent(
        intent: WalletStore.Intent,
        executor: SuspendDelegationExecutor<WalletStore.Intent, *, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label>,
    ) {
        if (intent !is WalletStore.Intent.OnOneClickSwitchStateChanged) return
        // The value is passed through as it is, with no check against the current state.
        executor.dispatch(WalletStoreFactory.Result.OneClickSwitchStateChanged(intent.isEnabled))
    }
}
