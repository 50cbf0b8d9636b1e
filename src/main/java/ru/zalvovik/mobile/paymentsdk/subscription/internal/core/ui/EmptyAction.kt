/*
 * A shared no-op for places that need a () -> Unit callback.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
