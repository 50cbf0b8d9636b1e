/*
 * Writes info-level log entries under the single logger tag SbpWithdrawalSelectPocket, one method
 * per user action or event on the withdraw pocket-selection screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class SbpWithdrawSelectPocketAnalytics(
    loggerFactory: LoggerFactory
) {
    private val logger: Logger = loggerFactory.create("SbpWithdrawalSelectPocket")

    /**
     * The logged event text is BindingsShown, so log searches for this screen being shown must use
     * that string.
     */
    fun screenShown() = logger.i { "BindingsShown" }

    fun pocketSelected() = logger.i { "PocketSelected" }

    fun continueClicked() = logger.i { "ContinueClicked" }

    fun paymentInfoClicked() = logger.i { "PaymentInfoClicked" }

    fun backClicked() = logger.i { "BackClicked" }
}
