/*
 * Fixed log text the view model emits for the production endpoint.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain

internal object ProdUrlLogMessage : () -> String {
    override fun invoke(): String {
        return "it's prod url"
    }
}
