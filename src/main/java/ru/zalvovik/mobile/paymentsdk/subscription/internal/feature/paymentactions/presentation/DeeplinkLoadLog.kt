/*
 * Builds a lazily evaluated log message naming the deeplink Uri that was requested.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import android.net.Uri

internal class DeeplinkLoadLog(
    private val uri: Uri,
) : () -> String {

    override fun invoke() = "onDeeplinkLoadRequested $uri"
}
