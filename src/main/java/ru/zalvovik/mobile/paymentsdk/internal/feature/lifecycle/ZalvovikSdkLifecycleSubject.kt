package ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds current state of sdk lifecycle and allows to subscribe on changes.
 */
internal class ZalvovikSdkLifecycleSubject : ZalvovikSdkLifecycleObservable {

    /**
     * New subscribers get the current value at once. Assigning an equal value emits nothing.
     */
    private val lifecycleFlow = MutableStateFlow(
        value = ZalvovikLifecycle.OPEN
    )

    /**
     * Notifies about lifecycle state changes.
     */
    fun notifyLifecycleStateChanged(zalvovikLifecycle: ZalvovikLifecycle) {
        // Plain assignment, callable from any thread without suspending.
        lifecycleFlow.value = zalvovikLifecycle
    }

    override fun observeLifecycle(): Flow<ZalvovikLifecycle> = lifecycleFlow
}
