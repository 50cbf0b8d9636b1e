package ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Holds current state of sdk lifecycle and allows to subscribe on changes.
 */
internal interface ZalvovikSdkLifecycleObservable {

    /**
     * Observe changes of [ZalvovikLifecycle].
     *
     * @return hot [Flow] of [ZalvovikLifecycle], emits last value and all changes.
     */
    fun observeLifecycle(): Flow<ZalvovikLifecycle>
}
