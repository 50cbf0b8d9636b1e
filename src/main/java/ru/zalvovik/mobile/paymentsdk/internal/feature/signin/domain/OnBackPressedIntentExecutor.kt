/*
 * Maps a back press to the Back label, published through the executor. No Result is dispatched, so
 * nothing in State changes here; the only output is a one-off signal to whatever observes labels.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent.OnBackPressed
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label.Back
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result

internal class OnBackPressedIntentExecutor : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>) {
        // Only OnBackPressed is acted on. Every other Intent reaches the else branch and returns,
        // so passing unrelated intents here has no effect.
        when (intent) {
            is OnBackPressed -> executor
                .publish(Back)
            else -> Unit
        }
    }
}
