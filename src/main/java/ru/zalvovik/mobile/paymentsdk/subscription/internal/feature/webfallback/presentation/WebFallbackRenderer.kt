/*
 * Renders view state by setting the top app bar title from its string resource.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal class WebFallbackRenderer(private val fragment: WebFallbackFragment) {
    fun render(state: WebFallbackViewState) {
        fragment.binding.topAppBar.setTitle(state.titleRes)
    }
}
