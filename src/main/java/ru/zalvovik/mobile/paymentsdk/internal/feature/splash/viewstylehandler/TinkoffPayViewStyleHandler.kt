/*
 * Maps the TINKOFF_PAY view style to TinkoffPayScreen. handleViewStyle wraps the scenario's
 * payment summary and announcements response in TinkoffPayParams and installs the screen as the
 * new root. There is no failure branch and no state of its own.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayScreen

internal class TinkoffPayViewStyleHandler(
    appRouter: AppRouter,
) : ViewStyleHandler(appRouter) {
    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.TINKOFF_PAY
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // Only the summary and announcements reach the screen, so config values from the scenario
        // are not available to it.
        appRouter.newRootScreen(
            TinkoffPayScreen(
                TinkoffPayParams(
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse
                )
            )
        )
    }
}
