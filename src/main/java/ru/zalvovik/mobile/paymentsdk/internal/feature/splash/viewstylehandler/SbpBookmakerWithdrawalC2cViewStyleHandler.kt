/*
 * Picks the first screen for an SBP_BOOKMAKER_WITHDRAWAL_C2C payment. canHandlePayment matches on
 * viewStyle alone and does not check the payment method. handleViewStyle fetches the pockets and
 * either calls the inherited showEmptyPocketsDialog or passes the pocket-selection screen, built
 * from the scenario info and the full pocket list, to appRouter.newRootScreen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation.SelectPocketBookmakerWithdrawalC2cScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * [Обработчик ViewStyle для SBP_BOOKMAKER_WITHDRAWAL_C2C]
 */
internal class SbpBookmakerWithdrawalC2cViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter,
) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(
        paymentSummary: PaymentSummary,
    ): Boolean = paymentSummary.viewStyle == ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C

    /**
     * Последовательность действий:
     * 1. Если счетов нет, то показываем диалог;
     * 2. Если счета есть, то идем на экран выбора счета;
     */
    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // Any exception thrown by getPockets propagates out of handleViewStyle before either
        // branch runs, so neither the dialog nor a screen is shown.
        val pockets = pocketsRepository.getPockets().pockets
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
        } else {
            // The whole list is passed on, so the selection screen is opened even when there is
            // exactly one pocket.
            appRouter.newRootScreen(
                SelectPocketBookmakerWithdrawalC2cScreen(
                    paymentScenarioInfo = paymentScenarioInfo,
                    pockets = pockets,
                ),
            )
        }
    }
}
