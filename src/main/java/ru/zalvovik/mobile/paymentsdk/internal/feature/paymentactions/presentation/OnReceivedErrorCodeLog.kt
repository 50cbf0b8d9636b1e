/*
 * Builds a log line for a page load error that holds both the error code and its description.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal class OnReceivedErrorCodeLog(
    private val errorCode: Int,
    private val description: String
) : () -> String {
    override fun invoke(): String {
        // For errorCode 404 and description "Not Found" the text is onReceivedError():
        // errorCode=404, description=Not Found.
        return "onReceivedError(): errorCode=$errorCode, description=$description"
    }
}
