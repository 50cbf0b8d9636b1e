/*
 * Applies a LoadHtml command to the WebView. When the command carries JavaScript, it first queues
 * a script runner on the web view client's pending actions, and then the HTML loads with the
 * command's base URL.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.WebCommand

internal class LoadHtmlCommandHandler(private val fragment: WebFallbackFragment) {
    fun processWebCommand(command: WebCommand.LoadHtml) {
        val script = command.javascript
        if (script != null) {
            fragment.webViewClient.pendingActions += WebFallbackScriptRunner(fragment, command)
        }

        fragment.binding.webView.loadDataWithBaseURL(command.baseUrl, command.htmlContent, null, null, null)
    }
}
