/*
 * Logs card withdrawal confirmation screen events as fixed string messages at info level, through
 * a logger created with the CardWithdrawConfirmation tag; each method writes exactly one event.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class CardWithdrawalConfirmationAnalytics(
    loggerFactory: LoggerFactory
) {
    private val logger: Logger = loggerFactory.create("CardWithdrawConfirmation")

    /**
     * The flag picks the message: true logs ScreenShown-DC and false logs ScreenShown.
     */
    fun screenShown(isDigitalCard: Boolean) {
        logger.i { if (isDigitalCard) SCREEN_SHOWN_FOR_DC else SCREEN_SHOWN }
    }

    fun withdrawClicked() {
        logger.i { WITHDRAW_CLICKED }
    }

    fun paymentInfoClicked() {
        logger.i { PAYMENT_INFO_CLICKED }
    }

    fun backClicked() {
        logger.i { BACK_CLICKED }
    }

    /**
     * These strings are the exact text written to the log, so renaming one changes what readers of
     * the log see.
     */
    companion object {
        private const val SCREEN_SHOWN = "ScreenShown"
        private const val SCREEN_SHOWN_FOR_DC = "ScreenShown-DC"
        private const val WITHDRAW_CLICKED = "WithdrawClicked"
        private const val PAYMENT_INFO_CLICKED = "PaymentInfoClicked"
        private const val BACK_CLICKED = "BackClicked"
    }
}
