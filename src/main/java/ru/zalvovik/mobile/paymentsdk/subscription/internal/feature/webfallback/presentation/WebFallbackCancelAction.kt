/*
 * On cancel, finishes through the view model's navigator with the result mapped from the latest
 * observed payment action, or Unknown when none has arrived yet.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.ActionResultMapper

internal class WebFallbackCancelAction(private val fragment: WebFallbackFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.getViewModel()) {
            navigator.finishWithResult(
                paymentAction?.let { ActionResultMapper.toResult(it) } ?: SubscriptionZalvovikPaymentSdkContract.Result.Unknown
            )
        }
    }
}
