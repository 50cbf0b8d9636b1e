/*
 * Builds a log message with the whole SslError in its string form, produced when invoked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import android.net.http.SslError

internal class SslErrorFullLog(
    private val sslError: SslError
) : () -> String {
    override fun invoke(): String = "onReceivedSslError: full error content $sslError"
}
