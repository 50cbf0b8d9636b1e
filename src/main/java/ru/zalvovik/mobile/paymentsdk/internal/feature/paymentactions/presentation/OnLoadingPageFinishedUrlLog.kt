/*
 * Builds a finished-page-load log line that carries the page URL in quotes.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal class OnLoadingPageFinishedUrlLog(
    private val url: String
) : () -> String {
    override fun invoke(): String {
        return "onLoadingPageFinished: url='${url}'"
    }
}
