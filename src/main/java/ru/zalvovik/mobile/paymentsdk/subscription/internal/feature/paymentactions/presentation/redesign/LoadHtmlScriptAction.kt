/*
 * Runs the script held by a LoadHtmlAction inside the fragment's web view by loading it as a
 * javascript: URL, instead of navigating to a page.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.LoadHtmlAction

internal class LoadHtmlScriptAction(
    private val fragment: PaymentActionsFragment,
    private val state: LoadHtmlAction
) : () -> Unit {
    override fun invoke() {
        fragment.binding.webView.loadUrl("javascript:${state.javascript}")
    }
}
