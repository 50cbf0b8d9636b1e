/*
 * Logs two info-level events for the card refill CVV screen through one logger created under a
 * fixed tag: the start of CVV input and the continue-button tap.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class CardCvvInputAnalytics(loggerFactory: LoggerFactory) {

    private val logger: Logger = loggerFactory.create("CardRefillCvvInput")

    fun cvvInputStarted() {
        logger.i { "card_refill.saved_card_cvv_input" }
    }

    fun payClicked() {
        logger.i { "card_refill.continue_button_tap" }
    }

}
