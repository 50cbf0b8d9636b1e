/*
 * Sends wallet-style payments to their first screen according to the payment method.
 * canHandlePayment accepts three view styles, and handleViewStyle sends REFILL and WITHDRAW to
 * private handlers while ignoring other methods. Both handlers load pockets through
 * getWalletPockets and stop after showEmptyPocketsDialog when none remain. Otherwise they work
 * with the first usable pocket and replace the navigation root through appRouter from the base
 * class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.OneClickAction

internal class WalletViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    private val paymentRepository: PaymentRepository,
    appRouter: AppRouter
) : ViewStyleHandler(appRouter) {
    /**
     * Drops pockets whose pocketCode is null, empty or whitespace, so the pocket later read with
     * first() always has a usable code. The filter keeps the repository's order, so "first" is the
     * first usable pocket in the order the repository returned them.
     */
    private suspend fun getWalletPockets(): List<Pocket> = pocketsRepository.getPockets()
        .pockets.filter { !it.pocketCode.isNullOrBlank() }

    private suspend fun handleRefill(paymentScenarioInfo: PaymentScenarioInfo) {
        val pockets = getWalletPockets()
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
            return
        }
        // Only a FromSignIn splash case carries a token; every other case passes null on.
        val authToken = (paymentScenarioInfo.splashCase as? SplashCase.FromSignIn)?.authToken
        val initAction = paymentScenarioInfo.initAction
        // With an auto-starting Form action, the payment is started at once with the first pocket
        // and ONE_CLICK, and the user lands on the actions screen. If startWalletPayment throws,
        // the exception propagates and no navigation happens.
        if (initAction is PaymentAction.Form && initAction.autoStart) {
            paymentRepository.startWalletPayment(pockets.first().pocketCode, OneClickAction.ONE_CLICK, authToken)
            appRouter.newRootScreen(PaymentActionsScreen(paymentScenarioInfo.paymentSummary))
        } else {
            // Without auto-start, the chosen pocket and token go to WalletScreen and the user
            // confirms the refill there.
            appRouter.newRootScreen(
                WalletScreen(
                    WalletParams.Refill(
                        paymentScenarioInfo,
                        pockets.first(),
                        authToken
                    )
                )
            )
        }
    }

    /**
     * Withdraw never takes an auth token or auto-starts and always opens WalletScreen with the
     * first usable pocket.
     */
    private suspend fun handleWithdraw(paymentScenarioInfo: PaymentScenarioInfo) {
        val pockets = getWalletPockets()
        if (pockets.isEmpty()) {
            showEmptyPocketsDialog()
            return
        }

        appRouter.newRootScreen(
            WalletScreen(
                WalletParams.Withdraw(
                    paymentScenarioInfo,
                    pockets.first()
                )
            )
        )
    }

    /**
     * Only these three view styles match; any other viewStyle leaves the payment to another
     * handler.
     */
    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return listOf(
            ViewStyle.WALLET,
            ViewStyle.BOOKMAKER_REFILL_PUSH_WALLET,
            ViewStyle.BOOKMAKER_REFILL_SBP_TO_WALLET,
        ).contains(paymentSummary.viewStyle)
    }

    /**
     * Methods other than REFILL and WITHDRAW return Unit without navigating.
     */
    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) =
        when (paymentScenarioInfo.paymentSummary.method) {
            PaymentMethodResponse.REFILL -> handleRefill(paymentScenarioInfo)
            PaymentMethodResponse.WITHDRAW -> handleWithdraw(paymentScenarioInfo)
            else -> Unit
        }
}
