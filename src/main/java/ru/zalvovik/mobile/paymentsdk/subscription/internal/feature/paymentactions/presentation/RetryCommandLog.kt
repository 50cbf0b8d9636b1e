/*
 * Supplies the fixed log message used when the last web command is retried.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object RetryCommandLog : () -> String {

    override fun invoke() = "retrying last web command"
}
