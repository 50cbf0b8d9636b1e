/*
 * Logs a screen-shown event at info level under the WebWidget tag. When a summary is given, the
 * view style and method serial names are appended as ScreenShown-style-method.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class WebFallbackAnalytics(
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("WebWidget")

    fun screenShown(paymentSummary: PaymentSummary?) {
        logger.i {
            if (paymentSummary == null) "ScreenShown"
            else "ScreenShown-${paymentSummary.viewStyle.serialName}-${paymentSummary.method.serialName}"
        }
    }
}
