/*
 * Supplies the fixed log text for a confirmed payment cancellation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

internal object CancelPaymentConfirmedMessage : () -> String {
    override fun invoke(): String = "onCancelPaymentConfirmed"
}
