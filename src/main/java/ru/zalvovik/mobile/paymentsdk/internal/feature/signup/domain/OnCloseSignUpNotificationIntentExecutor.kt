/*
 * Hides the sign-up info notification when its close button is clicked, by dispatching a
 * visibility result with isVisible set to false; every other intent is ignored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnCloseSignUpNotificationIntentExecutor : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnCloseSignUpInfoNotificationClick) return

        // Only a result is dispatched here; no label is published.
        executor.dispatch(SignUpStoreFactory.Result.SignUpInfoNotificationVisibilityChanged(isVisible = false))
    }
}
