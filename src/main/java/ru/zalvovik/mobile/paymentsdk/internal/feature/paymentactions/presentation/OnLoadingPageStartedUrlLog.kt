/*
 * Builds a started-page-load log line that carries the page URL in quotes.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal class OnLoadingPageStartedUrlLog(
    private val url: String
) : () -> String {
    override fun invoke(): String {
        return "onLoadingPageStarted: url='${url}'"
    }
}
