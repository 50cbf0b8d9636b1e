/*
 * Lazily builds a log message that embeds the SslError's full string form, as produced by its
 * toString.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import android.net.http.SslError

internal class SslFullErrorMessage(
    private val error: SslError
) : () -> String {
    override fun invoke(): String = "onReceivedSslError: full error content $error"
}
