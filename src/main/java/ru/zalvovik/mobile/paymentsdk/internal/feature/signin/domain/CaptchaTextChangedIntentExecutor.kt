/*
 * Turns a captcha text edit into a CaptchaTextChanged Result that carries the new text and is
 * handed to the executor through dispatch. As an IntentExecutorDelegate it receives any Intent and
 * acts on this one only.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result

internal class CaptchaTextChangedIntentExecutor : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>) {
        // Every other Intent falls to the else branch and returns without dispatching or
        // publishing anything.
        when (intent) {
            is Intent.CaptchaTextChanged -> executor
                .dispatch(Result.CaptchaTextChanged(intent.captchaText))

            else -> Unit
        }
    }
}
