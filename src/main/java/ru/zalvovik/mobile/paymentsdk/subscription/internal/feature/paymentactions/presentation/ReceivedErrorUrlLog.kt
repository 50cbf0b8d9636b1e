/*
 * Builds the onReceivedError log message naming the URL that failed to load.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal class ReceivedErrorUrlLog(
    private val failingUrl: String,
) : () -> String {

    override fun invoke() = "onReceivedError(): failingUrl=$failingUrl"
}
