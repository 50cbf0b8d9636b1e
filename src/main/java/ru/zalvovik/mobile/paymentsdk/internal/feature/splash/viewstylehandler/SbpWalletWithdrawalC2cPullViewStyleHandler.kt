/*
 * Opens SbpPullOutScreen as the root screen for payments whose view style is
 * SBP_WALLET_WITHDRAWAL_C2C_PULL. It combines the scenario info with the first pocket from
 * PocketsRepository and the details from SbpPaymentDetailsRepository. Unlike the refill handlers,
 * it shows no dialog when there are no pockets.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.SbpPullOutScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetailsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SbpWalletWithdrawalC2cPullViewStyleHandler(
    private val sbpPaymentDetailsRepository: SbpPaymentDetailsRepository,
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter
) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_PULL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        val pockets = pocketsRepository.getPockets().pockets
        if (pockets.isEmpty()) {
            // An empty pocket list is treated as an illegal state. error throws
            // IllegalStateException, so no screen is opened and the exception propagates out of
            // handleViewStyle to its caller.
            error("pockets are empty")
        } else {
            // getSbpPaymentDetails runs only in this branch, after the pockets have been checked,
            // because it is evaluated while the screen arguments are built. With pockets [A, B],
            // pocket A is used.
            appRouter.newRootScreen(
                SbpPullOutScreen(
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    sbpPaymentDetails = sbpPaymentDetailsRepository.getSbpPaymentDetails(),
                    pocket = pockets.first(),
                    announcements = paymentScenarioInfo.announcementsResponse
                )
            )
        }
    }
}
