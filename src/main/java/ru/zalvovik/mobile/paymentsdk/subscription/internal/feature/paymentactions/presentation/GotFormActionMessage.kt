/*
 * Fixed log message text for the arrival of a form action.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object GotFormActionMessage : () -> String {
    override fun invoke(): String = "Got form action"
}
