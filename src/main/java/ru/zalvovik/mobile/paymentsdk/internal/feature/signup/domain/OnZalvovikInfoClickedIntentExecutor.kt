/*
 * Responds to the info click by publishing the matching open-info label. It dispatches no result,
 * reads no state and ignores every other intent.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnZalvovikInfoClickedIntentExecutor : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnZalvovikInfoClicked) return

        executor.publish(SignUpStore.Label.OpenZalvovikInfo)
    }
}
