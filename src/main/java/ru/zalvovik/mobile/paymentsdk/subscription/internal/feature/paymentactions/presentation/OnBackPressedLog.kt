/*
 * Supplies the fixed log message for a back-button press.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object OnBackPressedLog : () -> String {

    override fun invoke() = "onBackPressed"
}
