/*
 * Handles payments whose view style is SBP_WHITE_LABEL_WITHDRAWAL by opening
 * SelectBankForSbpScreen as the new root. The screen gets WhiteLabelWithdrawalC2c case parameters
 * built from the first pocket and a localized default transfer reason. The Android Context is used
 * only to resolve that string resource. The LoggerFactory supplies a logger that records the
 * no-pocket case before the inherited empty-pockets dialog is shown.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SbpWhiteLabelWithdrawalC2cViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    private val context: Context,
    loggerFactory: LoggerFactory,
    appRouter: AppRouter
) : ViewStyleHandler(appRouter) {

    /**
     * The logger is created once per handler instance, with a fixed tag equal to the class name.
     */
    private val logger = loggerFactory.create(tag = "SbpWhiteLabelWithdrawalC2cViewStyleHandler")

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        val pockets = pocketsRepository.getPockets().pockets
        if (pockets.isEmpty()) {
            // An empty list leaves an error-level log entry in addition to the dialog call, and no
            // screen is opened.
            logger.e { "Cannot process payment because there is no pocket" }
            showEmptyPocketsDialog()
        } else {
            // The default transfer reason is looked up from resources on each call, so it follows
            // the Context's current configuration. Only the first pocket is passed, and any others
            // are ignored.
            appRouter.newRootScreen(
                SelectBankForSbpScreen(
                    caseParams = SbpSelectBankCaseParams.WhiteLabelWithdrawalC2c(
                        pocket = pockets.first(),
                        defaultTransferReason = context.getString(R.string.cp_default_transfer_message)
                    ),
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse
                )
            )
        }
    }

}
