/*
 * Handles a back press. It logs OnBackPressedLog through the view model's logger and then closes
 * the flow with Result.Unknown.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.OnBackPressedLog

internal class UnknownResultNotifier(
    private val fragment: PaymentActionsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.apply {
            LogFacade.info(logger, OnBackPressedLog)
            // The result is Unknown on every call, whatever state the payment is in.
            navigation.finishWithResult(SubscriptionZalvovikPaymentSdkContract.Result.Unknown)
        }
    }
}
