/*
 * Logs card-selection events for analytics, but only when the payment summary's method is REFILL;
 * for other methods both calls do nothing.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class SelectCardAnalytics(
    private val paymentSummary: PaymentSummary,
    loggerFactory: LoggerFactory
) {

    /**
     * Every event is tagged under this one logger name.
     */
    private val logger: Logger = loggerFactory.create("CardRefillSelectCard")

    /**
     * The method is re-read on every call rather than cached.
     */
    private fun isCardRefill(): Boolean =
        paymentSummary.method == PaymentMethodResponse.REFILL

    fun cardSelected() {
        if (isCardRefill()) {
            logger.i { "card_refill.pocket_select" }
        }
    }

    fun newCardSelected() {
        if (isCardRefill()) {
            logger.i { "card_refill.new_card_tap" }
        }
    }
}
