/*
 * Routes a payment whose view style is SBP_WALLET_WITHDRAWAL_C2C or its _OLD variant to
 * SelectBankForSbpScreen with TransferC2c case params. canHandlePayment accepts either style.
 * handleViewStyle reads the recipient phone number and message from the scenario config. If the
 * phone number is missing, it falls back to the base class's empty-pockets status screen. The
 * style that matched is passed on as the useLegacyTransferC2c flag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SbpWithdrawalC2cViewStyleHandler(
    loggerFactory: LoggerFactory,
    appRouter: AppRouter,
) : ViewStyleHandler(appRouter) {
    /**
     * The logger is used only for the missing-phone error below.
     */
    private val logger = loggerFactory.create("SbpWithdrawalC2cViewStyleHandler")
    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.SBP_WALLET_WITHDRAWAL_C2C ||
                paymentSummary.viewStyle == ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_OLD
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // A null sbpC2cTransferRecipientPhoneNumber stops the flow: the error is logged, the
        // failure status screen becomes the root, and return skips the bank selection screen.
        val recipientPhoneNumber = paymentScenarioInfo.config.sbpC2cTransferRecipientPhoneNumber ?: run {
            logger.e { "Cannot process sbp c2c payment because recipientPhoneNumber is null" }
            showEmptyPocketsDialog()
            return
        }
        appRouter.newRootScreen(
            SelectBankForSbpScreen(
                caseParams = SbpSelectBankCaseParams.TransferC2c(
                    recipientPhoneNumber = recipientPhoneNumber,
                    recipientMessage = paymentScenarioInfo.config.recipientMessage,
                    useLegacyTransferC2c = paymentScenarioInfo.paymentSummary.viewStyle == ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_OLD,
                ),
                paymentSummary = paymentScenarioInfo.paymentSummary,
                announcementsResponse = paymentScenarioInfo.announcementsResponse
            )
        )
    }
}
