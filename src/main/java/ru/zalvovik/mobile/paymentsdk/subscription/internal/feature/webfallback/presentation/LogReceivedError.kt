/*
 * Formats a load error log line only when invoked, with the numeric code before the description
 * text.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal class LogReceivedError(
    private val description: String,
    private val errorCode: Int,
) : () -> String {

    override fun invoke(): String =
        "onReceivedError(): errorCode=$errorCode, description=$description"

}
