/*
 * Sends payments with view style SBP_WHITE_LABEL_REFILL to SelectBankForSbpScreen as the new root.
 * When PocketsRepository returns no pockets, it calls the inherited empty-pockets dialog instead.
 * The flow matches the wallet refill handler, except that the bank screen gets SbpWhiteLabelRefill
 * case parameters.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SbpWhiteLabelRefillViewStyleHandler(

    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter

) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.SBP_WHITE_LABEL_REFILL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // Pockets are read fresh on each call. An empty list short-circuits to the dialog, and no
        // navigation happens.
        val pockets = pocketsRepository.getPockets().pockets
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
        } else {
            // Only pockets.first() is used, so with several pockets the rest are dropped. The
            // summary and announcements pass through unchanged.
            appRouter.newRootScreen(
                SelectBankForSbpScreen(
                    caseParams = SbpSelectBankCaseParams.SbpWhiteLabelRefill(
                        pocket = pockets.first()
                    ),
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse
                )
            )
        }
    }

}
