/*
 * Turns a legal-info click into an OpenLegalInfo label for the screen to act on. State is neither
 * read nor changed, and no Result is sent. Any other intent type passes through untouched.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.State

internal class OnLegalInfoClickedExecutor :
    IntentExecutorDelegate<Intent, State, Result, Label> {
    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        // The only effect is the published label, and it happens for this one intent type.
        if (intent is Intent.OnLegalInfoClicked) executor.publish(Label.OpenLegalInfo)
    }
}
