/*
 * Supplies a page-load-finished log message that quotes the given url.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal class LoadingPageFinishedUrlLog(
    private val url: String,
) : () -> String {

    override fun invoke() = "onLoadingPageFinished: url='$url'"
}
