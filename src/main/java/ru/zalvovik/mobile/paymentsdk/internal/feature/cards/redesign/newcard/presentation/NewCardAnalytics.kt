/*
 * Logs the new-card screen's user actions at info level under the "CardRefillNewCard" tag. Each
 * method sends one fixed event name as a lambda, with no payload beyond the name.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class NewCardAnalytics(loggerFactory: LoggerFactory) {

    private val logger: Logger = loggerFactory.create(tag = "CardRefillNewCard")

    fun cardNumberInputStarted() {
        logger.i(log = { "card_refill.new_card_number_input" })
    }

    fun cvvInputStarted() {
        logger.i(log = { "card_refill.new_card_cvv_input" })
    }

    fun expirationDateInputStarted() {
        logger.i(log = { "card_refill.new_card_expiration_date_input" })
    }

    fun payButtonClicked() {
        logger.i(log = { "card_refill.continue_button_tap" })
    }

    /**
     * Logs one of two distinct events depending on the toggle's new value, not a single event with
     * a flag.
     */
    fun saveCardToggleChanged(saveCard: Boolean) {
        if (saveCard) {
            logger.i(log = { "card_refill.enable_card_saving" })
        } else {
            logger.i(log = { "card_refill.disable_card_saving" })
        }
    }

}
