/*
 * Handles the back-press intent for the bank account info store by publishing a Back label. It
 * never reads or changes state and emits no Result. Any intent other than OnBackPressed is ignored
 * here.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.State

internal class OnBackPressedExecutor :
    IntentExecutorDelegate<Intent, State, Result, Label> {
    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        // A non-matching intent leaves this method without effect, so other delegates are free to
        // handle it.
        if (intent is Intent.OnBackPressed) executor.publish(Label.Back)
    }
}
