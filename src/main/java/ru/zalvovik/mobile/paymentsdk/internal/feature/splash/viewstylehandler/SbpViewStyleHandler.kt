/*
 * Routes an SBP payment to its first screen according to its method. canHandlePayment matches on
 * viewStyle SBP only. handleViewStyle sends REFILL and WITHDRAW to two private flows and does not
 * navigate for any other method. Each flow reads the pocket list from pocketsRepository, branches
 * on its size and passes a single screen to appRouter.newRootScreen. With no pockets, refill falls
 * back to bank selection, while withdrawal shows the inherited empty-pockets dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.domain.SbpRefillSelectPocketParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.SbpRefillSelectPocketScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpWithdrawScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * [Обработчик ViewStyle для SBP]
 */
internal class SbpViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter,
) : ViewStyleHandler(appRouter) {

    override fun canHandlePayment(
        paymentSummary: PaymentSummary,
    ): Boolean = paymentSummary.viewStyle == ViewStyle.SBP

    /**
     * Процесс пополнения
     * Если счетов нет, то идем на экран выбора банка, иначе на экран выбора счета
     */
    private suspend fun processSbpRefill(paymentScenarioInfo: PaymentScenarioInfo) {
        // The list is read once, and the same list drives both the branch and the screen
        // arguments.
        val pockets = pocketsRepository.getPockets().pockets
        if (pockets.isEmpty()) {
            // With no pockets, the bank-selection screen gets the SbpRefill case with isFromHome =
            // false; paymentId and options are not passed on this branch.
            appRouter.newRootScreen(
                SelectBankForSbpScreen(
                    caseParams = SbpSelectBankCaseParams.SbpRefill(isFromHome = false),
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse,
                ),
            )
        } else {
            // With one or more pockets, the params bundle also carries paymentId and options,
            // which the bank-selection branch above does not pass.
            appRouter.newRootScreen(
                SbpRefillSelectPocketScreen(
                    SbpRefillSelectPocketParams(
                        paymentId = paymentScenarioInfo.paymentId,
                        pockets = pockets,
                        announcementsResponse = paymentScenarioInfo.announcementsResponse,
                        paymentSummary = paymentScenarioInfo.paymentSummary,
                        optionsResponse = paymentScenarioInfo.options,
                    ),
                ),
            )
        }
    }

    /**
     * Процесс вывода
     * Если счетов нет, показываем диалог
     * Если счет один, сразу идем на экран выбора банка
     * Если счетов много, то показываем выбор счета
     */
    private suspend fun processSbpWithdraw(paymentScenarioInfo: PaymentScenarioInfo) {
        val pockets = pocketsRepository.getPockets().pockets
        // The flow branches on the pocket count: 0 shows the dialog, exactly 1 skips pocket
        // selection, and 2 or more open the list screen.
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
        } else if (pockets.size == 1) {
            // For a list of size 1, pockets.first() becomes the WithdrawB2c pocket, and the user
            // goes straight to bank selection.
            appRouter.newRootScreen(
                SelectBankForSbpScreen(
                    caseParams = SbpSelectBankCaseParams.WithdrawB2c(
                        pocket = pockets.first(),
                    ),
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse,
                ),
            )
        } else {
            // Unlike the refill pocket screen, this screen receives no paymentId or options.
            appRouter.newRootScreen(
                SbpWithdrawScreen(
                    paymentSummary = paymentScenarioInfo.paymentSummary,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse,
                    pockets = pockets,
                ),
            )
        }
    }

    /**
     * Для сбп обрабатываются 2 сценария: пополнение и вывод.
     * Для остальных методов ничего не делаем
     */
    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // Any method other than REFILL or WITHDRAW falls to Unit, so no screen is opened and
        // nothing is logged or thrown.
        when (paymentScenarioInfo.paymentSummary.method) {
            PaymentMethodResponse.REFILL -> processSbpRefill(paymentScenarioInfo)
            PaymentMethodResponse.WITHDRAW -> processSbpWithdraw(paymentScenarioInfo)
            else -> Unit
        }
    }
}
