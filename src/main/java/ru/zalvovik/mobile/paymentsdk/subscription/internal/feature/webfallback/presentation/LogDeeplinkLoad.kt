/*
 * Builds a log message naming the requested deeplink load from the stored Uri, only when invoked.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import android.net.Uri

internal class LogDeeplinkLoad(
    private val uri: Uri,
) : () -> String {

    override fun invoke(): String =
            "onDeeplinkLoadRequested $uri"

}
