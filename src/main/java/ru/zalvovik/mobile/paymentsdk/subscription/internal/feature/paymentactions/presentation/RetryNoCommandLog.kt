/*
 * Supplies the log message for a retry click when there is no previous web command to repeat.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object RetryNoCommandLog : () -> String {

    override fun invoke() = "onRetryLoadingPageClick: lastWebCommand is null. Cannot retry loading page"
}
