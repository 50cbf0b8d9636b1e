/*
 * Runs the command's JavaScript in the page already shown by loading it as a javascript: URL in
 * the fragment's WebView.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.WebCommand

internal class WebFallbackScriptRunner(
    private val fragment: WebFallbackFragment,
    private val command: WebCommand.LoadHtml
) : () -> Unit {
    override fun invoke() {
        fragment.binding.webView.loadUrl("javascript:${command.javascript}")
    }
}
