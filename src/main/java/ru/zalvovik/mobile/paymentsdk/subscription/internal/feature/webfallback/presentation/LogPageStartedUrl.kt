/*
 * Builds a started-page log message only when invoked, wrapping the URL in single quotes, e.g.
 * url='a'.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal class LogPageStartedUrl(
    private val url: String,
) : () -> String {

    override fun invoke(): String =
        buildString {
            append("onLoadingPageStarted: url='")
            append(url)
            append('\'')
        }

}
