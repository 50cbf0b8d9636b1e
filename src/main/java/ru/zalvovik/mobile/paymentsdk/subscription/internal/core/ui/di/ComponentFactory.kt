/*
 * Supplies a new UiDependencies instance on every call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di

internal object ComponentFactory : () -> UiDependencies {
    override fun invoke(): UiDependencies = UiDependencies()
}
