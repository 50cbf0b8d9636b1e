/*
 * Routes a withdrawal whose view style is BANK_ACCOUNT to the bank account screen after it loads
 * the user's pockets. canHandlePayment is the selection test. handleViewStyle then fetches the
 * pockets and decides whether a new account may be added. It either shows the empty-pockets dialog
 * or makes BankAccountScreen the new root, passing the summary, pockets, announcements and options
 * from the scenario.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * Handle [PaymentSummary] with special [ViewStyle].
 *
 * @property pocketsRepository data source of available user wallets.
 * @constructor Create bank account view style handler.
 */
internal class BankAccountViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter,
    loggerFactory: LoggerFactory,
) : ViewStyleHandler(appRouter) {

    private val logger = loggerFactory.create("BankAccountViewStyleHandler")

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        // Both conditions must hold, so a BANK_ACCOUNT style with any method other than WITHDRAW
        // is not taken by this handler.
        return paymentSummary.viewStyle == ViewStyle.BANK_ACCOUNT
            &&  paymentSummary.method == PaymentMethodResponse.WITHDRAW
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        val pockets = pocketsRepository.getPockets()
        val pocketsList = pockets.pockets
        // The first non-null flag wins, and adding is allowed when neither is set: null then false
        // gives false, and null then null gives true.
        val canAddAccount = pockets.isNewPocketAllowed ?: pockets.isNewBankAccountAllowed ?: true
        // The dialog appears only when both conditions hold; an empty list with adding allowed
        // still opens the screen, with canAddNewBankAccount true.
        if (!canAddAccount && pocketsList.isEmpty()) {
            // no needed payment method and there is no way to add new one
            showEmptyPocketsDialog()
        } else {
            appRouter.newRootScreen(
                BankAccountScreen(
                    params = BankAccountParams(
                        summary = paymentScenarioInfo.paymentSummary,
                        pockets = pocketsList,
                        canAddNewBankAccount = canAddAccount,
                        announcementsResponse = paymentScenarioInfo.announcementsResponse,
                        options = paymentScenarioInfo.options
                    ),
                ),
            )
        }
    }
}
