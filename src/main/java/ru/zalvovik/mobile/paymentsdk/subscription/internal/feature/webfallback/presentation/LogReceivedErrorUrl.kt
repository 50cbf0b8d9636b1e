/*
 * Formats a load error log line, only when invoked, naming just the failing URL.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal class LogReceivedErrorUrl(
    private val failingUrl: String,
) : () -> String {

    override fun invoke(): String =
            "onReceivedError(): failingUrl=$failingUrl"

}
