package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

/**
 * Lets a plain callback serve as the suspending action of Flow.onEach.
 */
internal class FlowActionAdapter<T>(private val action: (T) -> Unit) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) = action(value)
}
