/*
 * Supplies the fixed log text for a finished page load, with no URL.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onLoadingPageFinished].
 */
internal object OnLoadingPageFinishedLog : () -> String {
    override fun invoke(): String {
        return "onLoadingPageFinished"
    }
}
