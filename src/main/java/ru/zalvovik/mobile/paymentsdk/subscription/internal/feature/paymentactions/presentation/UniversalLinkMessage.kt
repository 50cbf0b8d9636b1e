/*
 * Lazily builds a log message with the universal link wrapped in single quotes.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal class UniversalLinkMessage(
    private val universalLink: String
) : () -> Any {
    override fun invoke() = "UniversalLink is '$universalLink'"
}
