/*
 * Supplies the fixed log text for a started page load, with no URL.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onLoadingPageStarted].
 */
internal object OnLoadingPageStartedLog : () -> String {
    override fun invoke(): String {
        return "onLoadingPageStarted"
    }
}
