/*
 * Handles the close-announcements intent by dispatching a result that sets announcement visibility
 * to false. The delegate ignores every other intent and reads no state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnCloseAnnouncementsClickedIntentExecutor: IntentExecutorDelegate<BankAccountStore.Intent, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label> {

    override suspend fun executeIntent(
        intent: BankAccountStore.Intent,
        executor: SuspendDelegationExecutor<in BankAccountStore.Intent, *, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label>
    ) {
        if (intent !is BankAccountStore.Intent.OnCloseAnnouncementsClicked) {
            return
        }
        // Only a state result is dispatched; no label is published.
        executor.dispatch(BankAccountStoreFactory.Result.AnnouncementsVisibilityChanged(false))
    }
}
