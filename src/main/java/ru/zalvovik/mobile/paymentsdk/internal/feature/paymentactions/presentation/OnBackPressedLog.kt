/*
 * Supplies the fixed log text for a back press as a no-argument function.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onBackPressed].
 */
internal object OnBackPressedLog : () -> String {
    override fun invoke(): String {
        return "onBackPressed"
    }
}
