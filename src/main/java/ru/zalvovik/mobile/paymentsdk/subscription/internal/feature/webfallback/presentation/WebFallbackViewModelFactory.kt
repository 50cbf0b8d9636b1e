/*
 * Builds the view model with named arguments, taking the component from the fragment's lazyHelper
 * and each dependency from that component's lazy holders via value.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal class WebFallbackViewModelFactory(private val fragment: WebFallbackFragment) :
    () -> WebFallbackViewModel {
    override fun invoke(): WebFallbackViewModel {
        val component = fragment.lazyHelper.value
        return WebFallbackViewModel(
            navigator = component.uiComponent.splashLazy.value,
            actions = component.paymentActionsComponent.parserLazy.value,
            loader = component.lazyValue.value,
            loggerWrapper = component.loggerComponent.storageLazy.value
        )
    }
}
