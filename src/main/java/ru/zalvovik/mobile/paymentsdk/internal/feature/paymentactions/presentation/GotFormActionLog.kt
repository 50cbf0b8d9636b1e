/*
 * Supplies a fixed log message, built only when the function is invoked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal object GotFormActionLog : () -> String {
    override fun invoke(): String =
        "Got form action"
}
