/*
 * Supplies the fixed log message for a finished page load.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object LoadingPageFinishedLog : () -> String {

    override fun invoke() = "onLoadingPageFinished"
}
