/*
 * Supplies a fixed log message marking that page loading started.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal object LogPageStarted : () -> String {

    override fun invoke(): String =
            "onLoadingPageStarted"

}
