/*
 * Builds a log line that names the deeplink URI whose loading was requested.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import android.net.Uri

internal class OnDeeplinkLoadRequestedLog(
    private val url: Uri
) : () -> String {
    override fun invoke(): String {
        // The Uri is printed through its string form, so the whole deeplink appears after the
        // method name.
        return "onDeeplinkLoadRequested $url"
    }
}
