package com.dravotra.mvi.subscription.binding

import androidx.lifecycle.LifecycleOwner

/**
 * Registers a [BindingDestroyObserver] for [ViewBindingDelegate] on the lifecycle of each owner it receives.
 * **/
internal class LifecycleBinder(private val host: ViewBindingDelegate): (LifecycleOwner) -> Unit {
    /**
     * Each call adds a new observer, so invoking it twice for the same owner registers two.
     */
    override fun invoke(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(BindingDestroyObserver(host))
    }
}
