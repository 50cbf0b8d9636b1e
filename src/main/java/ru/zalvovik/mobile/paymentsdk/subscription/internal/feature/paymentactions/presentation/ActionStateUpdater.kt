/*
 * Stores each PaymentActionsItem it receives, including null, as the view model's current item.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal class ActionStateUpdater(
    private val vm: PaymentActionsViewModel,
) : suspend (PaymentActionsItem?) -> Unit {

    override suspend fun invoke(actionsItem: PaymentActionsItem?) {
        vm.currentItem = actionsItem
    }
}
