/*
 * Maps the VTB_PAY_REFILL view style to VtbPayScreen. VtbPayParams holds the scenario's payment
 * summary and announcements response, and the screen is installed as the new root. Like the other
 * single-style handlers, it has no failure path and no state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation.VtbPayParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation.VtbPayScreen

internal class VtbPayRefillViewStyleHandler(appRouter: AppRouter) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        // This is an exact match on one style, so any other viewStyle value returns false.
        return paymentSummary.viewStyle == ViewStyle.VTB_PAY_REFILL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        appRouter.newRootScreen(
            VtbPayScreen(
                VtbPayParams(
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse
                )
            )
        )
    }
}
