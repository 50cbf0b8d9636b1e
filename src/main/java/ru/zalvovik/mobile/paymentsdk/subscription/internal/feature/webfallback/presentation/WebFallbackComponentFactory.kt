/*
 * Assembles the web fallback component for the fragment around the payment id of its host
 * RootActivity. The UI, core utility and logger modules are looked up in SingletonRegistry by type
 * alone. The payment-actions component is looked up in ScopeRegistry by payment id and type, with
 * a factory bound to that same id, so its lookup is keyed per payment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.di.WebFallbackComponent

internal class WebFallbackComponentFactory(private val fragment: WebFallbackFragment) :
    () -> WebFallbackComponent {

    override fun invoke(): WebFallbackComponent {
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // is a RootActivity, so this must run while the fragment is attached to one.
        val paymentId = (fragment.requireActivity() as RootActivity).paymentId
        return WebFallbackComponent(
            paymentId,
            SingletonRegistry.getOrCreate(UiDependencies::class.java, ComponentFactory),
            SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory),
            ScopeRegistry.getOrCreate(
                paymentId,
                PaymentActionsComponent::class.java,
                PaymentActionComponentFactory(paymentId)
            ),
            SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory)
        )
    }
}
