/*
 * Logs analytics for the start of a splash scenario through a logger tagged "Splash".
 * scenarioStarted always writes one event that joins the summary's view style and method serial
 * names. It adds a second first-screen event only for refill shown as card or SBP.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle

internal class SplashAnalytics(loggerFactory: LoggerFactory) {

    private val logger: Logger = loggerFactory.create("Splash")

    fun scenarioStarted(paymentSummary: PaymentSummary) {
        logger.i { "Scenario-${paymentSummary.viewStyle.serialName}-${paymentSummary.method.serialName}" }
        // Only the REFILL method with CARD or SBP view style adds an event; every other pair logs
        // just the combined scenario line above.
        if (
            paymentSummary.viewStyle == ViewStyle.CARD &&
            paymentSummary.method == PaymentMethodResponse.REFILL
        ) {
            logger.i { "card_refill.show_first_screen" }
        } else if (
            paymentSummary.viewStyle == ViewStyle.SBP &&
            paymentSummary.method == PaymentMethodResponse.REFILL
        ) {
            logger.i { "sbp_refill.show_first_screen" }
        }
    }
}
