/*
 * Builds a log line for a page load error that names the URL that failed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal class OnReceivedErrorUrlLog(
    private val failingUrl: String
) : () -> String {
    override fun invoke(): String {
        return "onReceivedError(): failingUrl=$failingUrl"
    }
}
