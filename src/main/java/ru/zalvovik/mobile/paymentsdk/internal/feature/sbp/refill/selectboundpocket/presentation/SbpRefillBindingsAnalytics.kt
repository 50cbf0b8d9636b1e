/*
 * Records user actions on the refill pocket selection screen as info-level log events, with one
 * constant message per method.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class SbpRefillBindingsAnalytics(
    loggerFactory: LoggerFactory
) {
    /**
     * The logger is created once at construction, so every event from this instance carries the
     * same tag.
     */
    private val logger = loggerFactory.create(LOG_TAG)

    fun backClicked() {
        logger.i { "BackClicked" }
    }

    fun bindingSelected() {
        logger.i { "sbp_refill.pocket_selection" }
    }

    fun continueClicked() {
        logger.i { "ContinueClicked" }
    }

    fun paymentInfoClicked() {
        logger.i { "PaymentInfoClicked" }
    }

    fun selectBankClicked() {
        logger.i { "SelectBankClicked" }
    }

    companion object {
        private const val LOG_TAG = "SbpRefillBindings"
    }
}
