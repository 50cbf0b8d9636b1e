/*
 * Turns each purpose edit into a PurposeChanged result, so the store updates its state. Nothing is
 * published, and no other intent is handled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.State

internal class OnPurposeChangedIntentExecutor : IntentExecutorDelegate<Intent, State, BankAccountStoreFactory.Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, BankAccountStoreFactory.Result, Label>
    ) {
        // The text is forwarded exactly as received, with no trimming or validation in this
        // delegate.
        when (intent) {
            is Intent.OnPurposeChanged -> executor.dispatch(BankAccountStoreFactory.Result.PurposeChanged(intent.purpose))
            else -> Unit
        }
    }
}
