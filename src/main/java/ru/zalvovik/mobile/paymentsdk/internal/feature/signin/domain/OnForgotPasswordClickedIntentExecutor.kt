/*
 * Handles the forgot-password click in two steps: it publishes a label asking for password
 * recovery, then dispatches a Result that clears changed UI data. The payment id and summary in
 * that label come from the SignInParams given at construction, not from the current State.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent.OnForgotPasswordClicked
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label.OpenPasswordRecovery
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result.ClearChangedUiData

import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams

internal class OnForgotPasswordClickedIntentExecutor(
    private val signInParams: SignInParams,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>) {
        when (intent) {
            is OnForgotPasswordClicked -> {
                // The label is published before the clear is dispatched. Its data is read from
                // signInParams, a constructor value, so the clear that follows cannot change what
                // the label carries.
                executor.publish(OpenPasswordRecovery(signInParams.paymentId, signInParams.paymentSummary))
                executor.dispatch(ClearChangedUiData)
            }
            else -> Unit
        }
    }
}
