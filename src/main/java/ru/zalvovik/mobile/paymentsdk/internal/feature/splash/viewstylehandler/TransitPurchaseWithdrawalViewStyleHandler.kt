/*
 * Maps the TRANSIT_PURCHASE_WITHDRAWAL view style to TransitPurchaseWithdrawalScreen, built from
 * the scenario's payment summary and announcements response. With no validation or fallback,
 * handleViewStyle always navigates.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation.TransitPurchaseWithdrawalScreen

internal class TransitPurchaseWithdrawalViewStyleHandler(appRouter: AppRouter) : ViewStyleHandler(appRouter) {
    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.TRANSIT_PURCHASE_WITHDRAWAL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        appRouter.newRootScreen(
            TransitPurchaseWithdrawalScreen(
                paymentScenarioInfo.paymentSummary,
                paymentScenarioInfo.announcementsResponse
            )
        )
    }
}
