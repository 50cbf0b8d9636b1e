/*
 * Sends refill payments with the MOBILE_INPUT view style straight to the mobile screen, with no
 * data loading of its own. canHandlePayment requires both the style and the REFILL method.
 * handleViewStyle makes MobileScreen the new root, passing the payment summary, announcements and
 * options from the scenario.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * Handle [PaymentSummary] with special [ViewStyle].
 *
 * @constructor Create mobile input view style handler.
 */
internal class MobileInputViewStyleHandler(
    appRouter: AppRouter,
) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        // A MOBILE_INPUT style with any other method, such as WITHDRAW, is not taken by this
        // handler.
        return paymentSummary.viewStyle == ViewStyle.MOBILE_INPUT
            &&  paymentSummary.method == PaymentMethodResponse.REFILL
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // No checks are made here, so every accepted payment reaches this screen.
        appRouter.newRootScreen(
            MobileScreen(
                params = MobileParams(
                    summary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse,
                    options = paymentScenarioInfo.options
                )
            )
        )
    }
}
