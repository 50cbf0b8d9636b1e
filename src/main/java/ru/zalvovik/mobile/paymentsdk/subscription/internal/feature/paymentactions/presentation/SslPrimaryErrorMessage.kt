/*
 * Lazily builds a log message that carries only the SslError's primary error code, an integer.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import android.net.http.SslError

internal class SslPrimaryErrorMessage(
    private val error: SslError
) : () -> String {
    override fun invoke(): String = "onReceivedSslError: SslPrimaryError = ${error.primaryError}"
}
