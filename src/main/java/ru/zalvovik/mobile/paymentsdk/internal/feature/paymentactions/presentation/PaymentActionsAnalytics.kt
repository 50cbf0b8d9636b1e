/*
 * Logs refill analytics events for the payment actions flow under the "PaymentActions" logger tag.
 * Each method first checks the summary's view style and payment method and logs only for REFILL.
 * The two ascForm methods need the CARD view style, and the three SBP methods need the SBP view
 * style. Any other combination is ignored without output.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle

internal class PaymentActionsAnalytics(
    private val paymentSummary: PaymentSummary,
    loggerFactory: LoggerFactory
) {
    /**
     * The logger is created lazily, so the factory runs only when the first event passes its
     * check. Each message is passed to it as a lambda.
     */
    private val logger: Logger by lazy { loggerFactory.create("PaymentActions") }

    fun ascFormShown() {
        // Example: with view style SBP and method REFILL, this method logs nothing, while the
        // three SBP methods below do log.
        if (paymentSummary.viewStyle == ViewStyle.CARD && paymentSummary.method == PaymentMethodResponse.REFILL) {
            logger.i { "card_refill.show_asc_form" }
        }
    }

    fun ascFormHidden() {
        if (paymentSummary.viewStyle == ViewStyle.CARD && paymentSummary.method == PaymentMethodResponse.REFILL) {
            logger.i { "card_refill.close_asc_form" }
        }
    }

    fun openSbpBank() {
        if (paymentSummary.viewStyle == ViewStyle.SBP && paymentSummary.method == PaymentMethodResponse.REFILL) {
            logger.i { "sbp_refill.open_sbp_bank_app" }
        }
    }

    fun returnFromSbpBank() {
        if (paymentSummary.viewStyle == ViewStyle.SBP && paymentSummary.method == PaymentMethodResponse.REFILL) {
            logger.i { "sbp_refill.return_from_sbp_bank_app" }
        }
    }

    fun sbpAccountBindingNotFound() {
        if (paymentSummary.viewStyle == ViewStyle.SBP && paymentSummary.method == PaymentMethodResponse.REFILL) {
            logger.i { "sbp_refill.disabled_sbp_account_error" }
        }
    }
}
