/*
 * Formats an SSL error log line, only when invoked, with just the SslError's primary error code.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import android.net.http.SslError

internal class LogSslPrimaryError(
    private val sslError: SslError,
) : () -> String {

    override fun invoke(): String =
            "onReceivedSslError: SslPrimaryError = ${sslError.primaryError}"

}
