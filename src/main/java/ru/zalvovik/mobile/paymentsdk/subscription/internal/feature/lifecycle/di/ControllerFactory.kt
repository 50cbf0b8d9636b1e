/*
 * Returns a new LifecycleStateHolder on every call and keeps no instance, so any sharing is up to
 * callers.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.LifecycleStateHolder

internal object ControllerFactory : Function0<LifecycleStateHolder> {
    override fun invoke(): LifecycleStateHolder {
        return LifecycleStateHolder()
    }
}
