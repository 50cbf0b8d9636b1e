/*
 * Reacts to the store's Init action by working out the wallet balance left after a refill and
 * dispatching it as a BalanceAfterProcess result. executeAction filters for Init and branches on
 * the WalletParams kind. Only Refill reaches loadWalletBalance, which subtracts the payment
 * summary's amountWithFees from its walletBalance and tags the Amount with the scenario's currency
 * character. A missing value ends the work with only a log entry, and failures other than
 * cancellation become a ShowBehaviorErrorDialog label.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.dravotra.mvi.ActionExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import java.util.concurrent.CancellationException

import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams

internal class InitActionExecutor(
    private val walletParams: WalletParams,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : ActionExecutorDelegate<WalletStore.Action, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label> {

    private val logger = loggerFactory.create("InitActionExecutor")

    override suspend fun executeAction(
        action: WalletStore.Action,
        executor: SuspendDelegationExecutor<*, WalletStore.Action, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label>,
    ) {
        if (action !is WalletStore.Action.Init) return
        when (walletParams) {
            is WalletParams.Refill -> loadWalletBalance(walletParams, executor)
            is WalletParams.Withdraw -> Unit
        }
    }

    private suspend fun loadWalletBalance(
        walletParams: WalletParams.Refill,
        executor: SuspendDelegationExecutor<*, WalletStore.Action, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label>,
    ) {
        try {
            val paymentSummary = walletParams.paymentScenarioInfo.paymentSummary
            val commission =
                paymentSummary.amountWithFees ?: let {
                    logger.d { "No commission, so we don't show any message" }
                    return
                }
            val walletBalance = paymentSummary.walletBalance ?: let {
                logger.e { "Wallet balance is null" }
                return
            }
            val balanceAfterProcess = Amount(
                value = walletBalance - commission,
                currencyChar = walletParams.paymentScenarioInfo.options.currencyChar
            )

            executor.dispatch(
                WalletStoreFactory.Result.BalanceAfterProcess(
                    balanceAfterProcess = balanceAfterProcess
                )
            )
        } catch (e: Throwable) {
            // Rethrown so cancellation still propagates: the coroutines CancellationException is
            // an alias of this class, and handling it here would show an error dialog for a
            // cancelled coroutine.
            if (e is CancellationException) throw e
            logger.e(e) { "Failed to handle init action" }
            val errorState = errorHandler.getBehaviorError(e)
            val errorLabel = WalletStore.Label.ShowBehaviorErrorDialog(errorState)
            executor.publish(errorLabel)
        }
    }
}
