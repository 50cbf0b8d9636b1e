/*
 * Handles the legal-info intent by publishing the OpenLegalInfo label and ignoring every other
 * intent. No state result is dispatched, so this only requests navigation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnLegalInfoClickedIntentExecutor: IntentExecutorDelegate<BankAccountStore.Intent, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label> {

    override suspend fun executeIntent(
        intent: BankAccountStore.Intent,
        executor: SuspendDelegationExecutor<in BankAccountStore.Intent, *, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label>
    ) {
        if (intent !is BankAccountStore.Intent.OnLegalInfoClicked) {
            return
        }
        executor.publish(BankAccountStore.Label.OpenLegalInfo)
    }
}
