/*
 * Logs refill bank-selection events under a logger tag that is chosen once at construction,
 * depending on whether the user has bindings.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class SbpRefillSelectBankAnalytics(
    hasBindings: Boolean,
    loggerFactory: LoggerFactory,
) {

    /**
     * The tag is fixed for each instance, so both events go to the same HasBinding or NoBinding
     * logger.
     */
    private val logger = if (hasBindings) {
        loggerFactory.create("SbpRefillSelectBank-HasBinding")
    } else {
        loggerFactory.create("SbpRefillSelectBank-NoBinding")
    }

    fun bankSelected() {
        logger.i { "sbp_refill.sbp_bank_selection" }
    }

    fun continueClicked() {
        logger.i { "ContinueClicked" }
    }
}
