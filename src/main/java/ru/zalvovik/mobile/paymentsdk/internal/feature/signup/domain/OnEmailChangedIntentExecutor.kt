/*
 * Each time the email text changes, recomputes whether the process action is enabled and
 * dispatches the new email together with that flag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.core.util.EmailValidator

internal class OnEmailChangedIntentExecutor(
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator
) : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnEmailChanged) return

        val isEmailValid = emailValidator.isEmailValid(email = intent.email)
        // The intent carries only the email, so the password is read from current state. The flag
        // is true only when both values validate, and with && the password check is skipped when
        // the email is invalid.
        executor.dispatch(
            SignUpStoreFactory.Result.EmailChanged(
                email = intent.email,
                processEnabled = isEmailValid && passwordValidator.isPasswordValid(password = executor.getState().password)
            )
        )
    }
}
