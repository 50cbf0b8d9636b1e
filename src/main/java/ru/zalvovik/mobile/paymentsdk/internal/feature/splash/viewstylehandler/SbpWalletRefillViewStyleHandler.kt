/*
 * Routes a payment whose view style is SBP_WALLET_REFILL to bank selection: canHandlePayment
 * matches only that one enum value, and handleViewStyle loads the pockets, then either calls the
 * inherited showEmptyPocketsDialog or opens SelectBankForSbpScreen as a new root with SbpPullIn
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

internal class SbpWalletRefillViewStyleHandler(

    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter

) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.SBP_WALLET_REFILL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // The pocket list is fetched on every call and nothing is cached in this class, so each
        // handling uses the repository's current answer.
        val pockets = pocketsRepository.getPockets().pockets
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
        } else {
            // Only the first pocket is passed on: with pockets [A, B] the screen gets A and B is
            // ignored. The payment summary and announcements are forwarded unchanged from the
            // scenario info.
            appRouter.newRootScreen(
                screen = SelectBankForSbpScreen(
                    caseParams = SbpSelectBankCaseParams.SbpPullIn(
                        pocket = pockets.first()
                    ),
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse
                )
            )
        }
    }

}
