/*
 * Creates a WebView client from the fragment's view model and context; requireContext throws when
 * the fragment is detached.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal class WebFallbackPresenterProvider(private val fragment: WebFallbackFragment) :
    () -> WebFallbackWebViewClient {
    override fun invoke() =
        WebFallbackWebViewClient(
            fragment.getViewModel(),
            fragment.requireContext(),
        )
}
