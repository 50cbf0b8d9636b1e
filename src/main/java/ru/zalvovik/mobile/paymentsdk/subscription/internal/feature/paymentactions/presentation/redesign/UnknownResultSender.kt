/*
 * Logs a back press through the view model and finishes navigation with Result.Unknown, the same
 * steps UnknownResultNotifier performs.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.OnBackPressedLog

internal class UnknownResultSender(
    private val fragment: PaymentActionsFragment
) : () -> Unit {
    override fun invoke() {
        // apply runs against the view model, so logger and navigation here are its members.
        fragment.viewModel.apply {
            LogFacade.info(logger, OnBackPressedLog)
            navigation.finishWithResult(SubscriptionZalvovikPaymentSdkContract.Result.Unknown)
        }
    }
}
