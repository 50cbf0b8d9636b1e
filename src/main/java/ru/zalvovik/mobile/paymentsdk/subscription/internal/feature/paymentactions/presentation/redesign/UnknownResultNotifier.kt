package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.OnBackPressedLog

/**
 * Same as UnknownResultSender: it logs the back press, then finishes with Result.Unknown.
 */
internal class UnknownResultNotifier(
    private val fragment: PaymentActionsFragment2,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel2.apply {
            logger info OnBackPressedLog
            navigation.finishWithResult(SubscriptionZalvovikPaymentSdkContract.Result.Unknown)
        }
    }
}
