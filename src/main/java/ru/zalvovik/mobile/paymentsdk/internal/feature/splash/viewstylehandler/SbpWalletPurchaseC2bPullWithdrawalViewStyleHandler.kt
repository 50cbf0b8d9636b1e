/*
 * Opens the C2B confirmation screen for an SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL payment.
 * canHandlePayment matches on viewStyle alone. handleViewStyle navigates on every call, with no
 * branch on the pocket list and no empty-pockets dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.presentation.SbpC2bConfirmationScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * [Обработчик ViewStyle для SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL]
 */
internal class SbpWalletPurchaseC2bPullWithdrawalViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter,
) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(
        paymentSummary: PaymentSummary,
    ): Boolean = paymentSummary.viewStyle == ViewStyle.SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL

    /**
     * Используется первый счет из списка (или null, если счетов нет)
     */
    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // The value named pockets holds a single pocket, the first in the repository's list, or
        // null when that list is empty.
        val pockets = pocketsRepository.getPockets().pockets.firstOrNull()
        // The screen is built the same way whether or not a pocket was found; the possibly null
        // pocket is passed through as autoRefillPocket.
        appRouter.newRootScreen(
            SbpC2bConfirmationScreen(
                paymentSummary = paymentScenarioInfo.paymentSummary,
                announcementsResponse = paymentScenarioInfo.announcementsResponse,
                autoRefillPocket = pockets,
            ),
        )
    }
}
