/*
 * Builds the onReceivedError log message from an error code and its description, with the code
 * first.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal class ReceivedErrorCodeLog(
    private val description: String,
    private val errorCode: Int,
) : () -> String {

    override fun invoke() = "onReceivedError(): errorCode=$errorCode, description=$description"
}
