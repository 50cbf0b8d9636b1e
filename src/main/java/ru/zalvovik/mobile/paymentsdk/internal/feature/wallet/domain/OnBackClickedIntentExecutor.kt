/*
 * Maps the OnBackClicked intent to a Back label and ignores every other intent; it dispatches no
 * result, so state stays unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnBackClickedIntentExecutor : IntentExecutorDelegate<WalletStore.Intent, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label> {

    override suspend fun executeIntent(
        intent: WalletStore.Intent,
        executor: SuspendDelegationExecutor<WalletStore.Intent, *, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label>,
    ) {
        if (intent !is WalletStore.Intent.OnBackClicked) return
        // Back goes out as a one-off label rather than as a state change.
        executor.publish(WalletStore.Label.Back)
    }
}
