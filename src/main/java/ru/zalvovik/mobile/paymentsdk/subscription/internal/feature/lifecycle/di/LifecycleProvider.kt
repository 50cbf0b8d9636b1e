/*
 * Creates a LifecycleScope from the logger storage, reading the value of the logger component's
 * storageLazy on each call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.LifecycleScope

internal class LifecycleProvider(
    private val component: LifecycleModule
) : Function0<LifecycleScope> {

    override fun invoke(): LifecycleScope {
        return LifecycleScope(component.loggerComponent.storageLazy.value)
    }
}
