/*
 * Copies each password edit into a PasswordChanged Result through dispatch and does no checking of
 * its own. Other intents go to the else branch and have no effect.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent.OnPasswordChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result.PasswordChanged

internal class OnPasswordChangedIntentExecutor : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>) {
        // Only the password is passed to PasswordChanged here. The focus-lost delegate, by
        // contrast, passes an error string id along with the password.
        when (intent) {
            is OnPasswordChanged -> executor
                .dispatch(PasswordChanged(intent.password))

            else -> Unit
        }
    }
}
