/*
 * Narrow wrapper over the splash executor that lets other code send Results toward the reducer and
 * publish Labels, without exposing the executor's other members.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStoreFactory

internal class SplashMviPublisher(
    executor: SuspendDelegationExecutor<in SplashStore.Intent, in SplashStore.Action, SplashStore.State, SplashStoreFactory.Result, SplashStore.Label>
) {

    /**
     * Held privately, so callers reach only dispatch and publish.
     */
    private val executor = executor

    suspend fun dispatch(result: SplashStoreFactory.Result) {
        executor.dispatch(result)
    }

    suspend fun publish(label: SplashStore.Label) {
        executor.publish(label)
    }

}
