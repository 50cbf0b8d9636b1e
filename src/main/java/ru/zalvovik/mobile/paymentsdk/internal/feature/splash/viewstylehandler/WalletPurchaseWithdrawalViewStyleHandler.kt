/*
 * Handles WALLET_PURCHASE_WITHDRAWAL by loading pockets from PocketsRepository and opening a
 * confirmation screen for the first pocket. With no pockets, it shows the base class's
 * empty-pockets failure screen instead. paymentSummary.hasDsl picks the screen:
 * PaymentDetailsScreen with WalletPurchaseConfirmation when true, otherwise LegalInfoScreen with
 * WalletPurchaseWithdrawal.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class WalletPurchaseWithdrawalViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter
) : ViewStyleHandler(appRouter) {
    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.WALLET_PURCHASE_WITHDRAWAL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // This suspends on the repository call, and nothing here catches an exception it throws,
        // so the exception leaves handleViewStyle.
        val pockets = pocketsRepository.getPockets().pockets
        // This check must come before pockets.first(), which throws NoSuchElementException on an
        // empty list.
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
            return
        }
        // Both branches use the same pocket, pockets.first(); any other pockets are not passed on.
        if (paymentScenarioInfo.paymentSummary.hasDsl) {
            appRouter.newRootScreen(
                PaymentDetailsScreen(
                    params = PaymentDetailsParams.WalletPurchaseConfirmation(
                        pocket = pockets.first(),
                    ),
                ),
            )
        } else {
            appRouter.newRootScreen(
                LegalInfoScreen(
                    caseParams = LegalInfoCaseParams.WalletPurchaseWithdrawal(
                        pocket = pockets.first(),
                        isOpenedFromFinalStatusScreen = false
                    ),
                ),
            )
        }
    }
}
