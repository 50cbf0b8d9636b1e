/*
 * Supplies the fixed log message for a started page load.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object LoadingPageStartedLog : () -> String {

    override fun invoke() = "onLoadingPageStarted"
}
