/*
 * A function object that, on each call, pushes StatusLoading.INSTANCE into the owning view's
 * eventRelay.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusLoading

internal class StatusIntentDispatcher(private val owner: PaymentStatusRedesignView) : () -> Unit {
    override fun invoke() {
        owner.eventRelay.onNext(
            StatusLoading.INSTANCE
        )
    }
}
