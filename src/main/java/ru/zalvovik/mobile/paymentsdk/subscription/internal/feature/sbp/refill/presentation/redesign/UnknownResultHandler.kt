/*
 * Fragment result callback: it ignores the request key and bundle, logs OkClickMessage, and
 * finishes the SDK flow with the Unknown result through the view model's navigator.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

import android.os.Bundle
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.OkClickMessage

internal class UnknownResultHandler (
    private val fragment: SbpRefillFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) = with(fragment) {
        LogFacade.info(viewModel.logger, OkClickMessage)
        viewModel.navigator.finishWithResult(SubscriptionZalvovikPaymentSdkContract.Result.Unknown)
    }

}
