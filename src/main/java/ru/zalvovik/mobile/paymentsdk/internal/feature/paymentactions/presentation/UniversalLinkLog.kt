/*
 * Builds a log message with the universal link wrapped in single quotes, so the link's exact
 * bounds show in the log.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal class UniversalLinkLog(
    private val universalLink: String
) : () -> String {
    override fun invoke(): String =
        buildString {
            // For example, the link x/y gives the message UniversalLink is 'x/y'.
            this.append(
                "UniversalLink is '"
            )
                .append(universalLink)
                .append('\'')
        }
}
