/*
 * Checks the password when its field loses focus. It reads the current State and, if the stored
 * password is empty, dispatches PasswordChanged with that same empty value plus an error string
 * resource. A non-empty password leads to no dispatch at all.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent.OnPasswordFocusLost
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result.PasswordChanged

import ru.zalvovik.mobile.paymentsdk.R

internal class OnPasswordFocusLostIntentExecutor : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>) {
        when (intent) {
            is OnPasswordFocusLost -> {
                val state = executor.getState()
                // Example: focus leaves a field that was never typed in, so password is "". The
                // Result then carries "" together with cp_enter_password_error, which means the
                // value is sent again unchanged alongside the error id.
                if (state.password.isEmpty()) {
                    executor.dispatch(PasswordChanged(state.password, R.string.cp_enter_password_error))
                }
            }
            else -> Unit
        }
    }
}
