/*
 * Supplies the fixed log text for retrying the last web command.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal object RetryLoadingPageLog : () -> String {
    override fun invoke(): String {
        return "retrying last web command"
    }
}
