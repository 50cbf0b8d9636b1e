/*
 * Writes status screen analytics through a logger tagged "PaymentStatus". With no summary, only
 * the raw status is logged. Otherwise the status is joined with the view style and method names.
 * Extra refill events fire only for CARD or SBP refills.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle

internal class PaymentStatusAnalytics(
    private val paymentSummary: PaymentSummary?,
    loggerFactory: LoggerFactory
) {
    private val logger: Logger = loggerFactory.create("PaymentStatus")

    fun screenShown(status: String) {
        if (paymentSummary == null) {
            logger.i { status }
        } else {
            // With a summary, a status S is logged as S-viewStyleName-methodName, using each
            // enum's serialName; the refill events below are logged in addition to it.
            logger.i { "$status-${paymentSummary.viewStyle.serialName}-${paymentSummary.method.serialName}" }
            when {
                paymentSummary.viewStyle == ViewStyle.CARD && paymentSummary.method == PaymentMethodResponse.REFILL -> {
                    logger.i { "card_refill.show_final_screen" }
                }
                paymentSummary.viewStyle == ViewStyle.SBP && paymentSummary.method == PaymentMethodResponse.REFILL -> {
                    logger.i { "sbp_refill.show_final_screen" }
                }
            }
        }
    }

    /**
     * Logs only for CARD or SBP refills; any other combination, or a null summary, logs nothing,
     * because the safe call then yields null, which never equals a ViewStyle.
     */
    fun primaryButtonClicked() {
        when {
            (paymentSummary?.viewStyle == ViewStyle.CARD &&
                    paymentSummary.method == PaymentMethodResponse.REFILL) -> {
                logger.i { "card_refill.final_screen_primary_button_tap" }
            }
            (paymentSummary?.viewStyle == ViewStyle.SBP &&
                    paymentSummary.method == PaymentMethodResponse.REFILL) -> {
                logger.i { "sbp_refill.final_screen_primary_button_tap" }
            }
        }
    }
}
