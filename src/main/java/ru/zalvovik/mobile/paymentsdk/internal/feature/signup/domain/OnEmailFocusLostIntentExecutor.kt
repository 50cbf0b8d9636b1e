/*
 * When the email field loses focus, checks the email held in state. If it is empty or malformed,
 * it dispatches an EmailChanged result carrying the matching error message resource.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.util.EmailValidator

internal class OnEmailFocusLostIntentExecutor(
    private val emailValidator: EmailValidator
) : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnEmailFocusLost) return

        val email = executor.getState().email
        // An empty field gets the enter-email message and returns early, so the validator is never
        // asked about an empty string.
        if (email.isEmpty()) {
            executor.dispatch(
                SignUpStoreFactory.Result.EmailChanged(
                    email = email,
                    error = R.string.cp_enter_email_error
                )
            )
            return
        }

        // A valid address dispatches nothing, so this executor never clears an earlier error
        // itself.
        if (!emailValidator.isEmailValid(email)) {
            executor.dispatch(
                SignUpStoreFactory.Result.EmailChanged(
                    email = email,
                    error = R.string.cp_email_not_valid_error
                )
            )
        }
    }
}
