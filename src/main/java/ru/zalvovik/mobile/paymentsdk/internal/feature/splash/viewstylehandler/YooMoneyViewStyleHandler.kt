/*
 * Sends YM view-style payments to YmScreen, which replaces the navigation root. Refill opens the
 * screen at once with an empty pocket list. Withdraw first loads pockets and keeps those with a
 * non-blank code. It passes all of them on, or calls showEmptyPocketsDialog and stops when the
 * list is empty. Other payment methods are ignored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmScreen

internal class YooMoneyViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter
) : ViewStyleHandler(appRouter) {
    /**
     * Not suspending: refill makes no repository call and always hands YmParams an empty pocket
     * list.
     */
    private fun handleRefill(paymentScenarioInfo: PaymentScenarioInfo) {
        appRouter.newRootScreen(
            YmScreen(
                YmParams(
                    paymentScenarioInfo.paymentSummary,
                    emptyList(),
                    paymentScenarioInfo.announcementsResponse
                )
            )
        )
    }

    private suspend fun handleWithdraw(paymentScenarioInfo: PaymentScenarioInfo) {
        // Uses the same non-blank pocketCode filter as the wallet handler, but the whole filtered
        // list is passed on instead of only the first pocket.
        val pockets = pocketsRepository.getPockets().pockets
            .filter { !it.pocketCode.isNullOrBlank() }
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
            return
        }
        appRouter.newRootScreen(
            YmScreen(
                YmParams(
                    paymentScenarioInfo.paymentSummary,
                    pockets,
                    paymentScenarioInfo.announcementsResponse
                )
            )
        )
    }

    /**
     * Only the exact YM view style matches.
     */
    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean =
        paymentSummary.viewStyle == ViewStyle.YM

    /**
     * Any method other than REFILL or WITHDRAW results in Unit with no screen change.
     */
    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) =
        when (paymentScenarioInfo.paymentSummary.method) {
            PaymentMethodResponse.REFILL -> handleRefill(paymentScenarioInfo)
            PaymentMethodResponse.WITHDRAW -> handleWithdraw(paymentScenarioInfo)
            else -> Unit
        }
}
