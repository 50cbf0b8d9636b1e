/*
 * Hides the announcements when the OnCloseAnnouncementsClicked intent arrives, by dispatching an
 * AnnouncementsVisibilityChanged result with false; other intents are ignored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnCloseAnnouncementsClickedIntentExecutor : IntentExecutorDelegate<WalletStore.Intent, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label> {

    override suspend fun executeIntent(
        intent: WalletStore.Intent,
        executor: SuspendDelegationExecutor<WalletStore.Intent, *, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label>,
    ) {
        if (intent !is WalletStore.Intent.OnCloseAnnouncementsClicked) return
        // Only false is ever sent from here, so this executor cannot make the announcements
        // visible again.
        executor.dispatch(WalletStoreFactory.Result.AnnouncementsVisibilityChanged(false))
    }
}
