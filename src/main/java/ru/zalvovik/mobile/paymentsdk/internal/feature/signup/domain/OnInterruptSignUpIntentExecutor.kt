/*
 * Handles the user's interruption of sign-up. It first dispatches the OnInterruptSignUp result to
 * the store and then publishes the matching label, so both the state and label subscribers learn
 * of the interruption.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnInterruptSignUpIntentExecutor : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnInterruptSignUp) return

        executor.dispatch(SignUpStoreFactory.Result.OnInterruptSignUp)
        executor.publish(SignUpStore.Label.OnInterruptSignUp)
    }
}
