/*
 * Builds a log message holding only the primary error code of the SslError, read when invoked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import android.net.http.SslError

internal class SslErrorPrimaryLog(
    private val sslError: SslError
) : () -> String {
    override fun invoke(): String = "onReceivedSslError: SslPrimaryError = ${sslError.primaryError}"
}
