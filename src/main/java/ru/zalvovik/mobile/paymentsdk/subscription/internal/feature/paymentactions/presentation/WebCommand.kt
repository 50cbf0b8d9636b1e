package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

/**
 * Command to the web screen.
 */
internal sealed class WebCommand {

    /** Loads [htmlContent] with [baseUrl] as its base and, once loaded, runs [javascript]. */
    data class LoadHtml(
        val htmlContent: String,
        val baseUrl: String,
        val javascript: String?,
    ) : WebCommand()
}
