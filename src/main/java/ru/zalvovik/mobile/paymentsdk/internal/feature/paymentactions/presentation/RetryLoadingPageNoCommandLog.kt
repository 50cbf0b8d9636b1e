/*
 * Supplies the log text for a retry click when there is no saved web command to repeat.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal object RetryLoadingPageNoCommandLog : () -> String {
    override fun invoke(): String {
        return "onRetryLoadingPageClick: lastWebCommand is null. Cannot retry loading page"
    }
}
