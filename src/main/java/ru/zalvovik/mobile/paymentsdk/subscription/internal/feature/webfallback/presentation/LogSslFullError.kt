/*
 * Formats an SSL error log line, only when invoked, from the whole SslError's string form.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import android.net.http.SslError

internal class LogSslFullError(
    private val sslError: SslError,
) : () -> String {

    override fun invoke(): String =
            "onReceivedSslError: full error content $sslError"

}
