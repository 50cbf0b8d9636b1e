/*
 * Forwards each PaymentActionsItem it receives to the fragment's handleAction and adds no logic of
 * its own.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsItem

internal class ViewStateRenderDispatcher(
    private val fragment: PaymentActionsFragment
) : (PaymentActionsItem) -> Unit {
    override fun invoke(viewState: PaymentActionsItem) {
        fragment.handleAction(viewState)
    }
}
