package ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle

/**
 * ZalvovikSdkLifecycleSubject starts at OPEN and emits nothing when the same state is set again.
 */
internal enum class ZalvovikLifecycle {
    /**
     * Lifecycle is open.
     */
    OPEN,

    /**
     * Lifecycle is closed.
     */
    CLOSED
}
