package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di

internal object ComponentFactory : () -> Component {
    /**
     * Each call builds a new Component; nothing is cached or shared here.
     */
    override fun invoke(): Component = Component()
}
