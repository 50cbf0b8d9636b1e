/*
 * Opens the operator selection screen for payments with the MOBILE_PURCHASE view style, whatever
 * their method. handleViewStyle loads purchase channels from the repository. It passes them, with
 * the scenario's announcements and payment summary, to MobileWithdrawalSelectOperatorScreen as the
 * new root.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.MobileWithdrawalRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.MobileWithdrawalSelectOperatorScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * Handle [PaymentSummary] with special [ViewStyle].
 *
 * @property mobileWithdrawalRepository data source of mobile purchase channels.
 * @constructor Create mobile purchase view style handler.
 */
internal class MobilePurchaseViewStyleHandler(
    private val mobileWithdrawalRepository: MobileWithdrawalRepository,
    appRouter: AppRouter,
) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.MOBILE_PURCHASE
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // The channels are fetched while the screen is being built, so if getPurchaseChannels
        // throws, the exception reaches the caller and no screen is opened.
        appRouter.newRootScreen(
            MobileWithdrawalSelectOperatorScreen(
                purchaseChannels = mobileWithdrawalRepository.getPurchaseChannels(),
                announcementsResponse = paymentScenarioInfo.announcementsResponse,
                paymentSummary = paymentScenarioInfo.paymentSummary,
            ),
        )
    }
}
