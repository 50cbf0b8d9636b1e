/*
 * Supplies a fixed log message marking that page loading finished.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal object LogPageFinished : () -> String {

    override fun invoke(): String =
            "onLoadingPageFinished"

}
