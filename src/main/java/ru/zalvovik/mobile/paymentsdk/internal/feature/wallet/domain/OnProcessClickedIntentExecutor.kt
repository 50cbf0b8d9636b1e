/*
 * Handles a click on the wallet Process button by showing loading and disabling the system back
 * button, then starting a payment through the repository, choosing the call by the params variant
 * and the summary's view style. If the call succeeds, it publishes a label that opens the actions
 * for the payment summary. If it fails, it maps the error to a behavior error, and sends
 * unauthorized and invalid-customer codes back to the splash start case; any other error shows a
 * dialog. Loading and the back button are restored afterwards, and every other intent is ignored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import java.util.concurrent.CancellationException

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.OneClickAction

internal class OnProcessClickedIntentExecutor(
    private val walletParams: WalletParams,
    private val errorHandler: ErrorHandler,
    private val paymentRepository: PaymentRepository,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    private val logger = loggerFactory.create("OnProcessClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) = when (intent) {
        is Intent.OnProcessClicked -> run {
            // Loading is switched on and back navigation blocked before any network call, so the
            // user cannot leave or click again while the payment is starting.
            executor.dispatch(Result.LoadingChanged(isLoading = true, walletParams = walletParams))
            executor.publish(Label.SystemBackButtonEnableChanged(isEnable = false))
            try {
                val paymentSummary = walletParams.paymentScenarioInfo.paymentSummary
                when (walletParams) {
                    is WalletParams.Refill -> {
                        if (paymentSummary.viewStyle == ViewStyle.BOOKMAKER_REFILL_SBP_TO_WALLET) {
                            // The SBP-to-wallet refill path starts a pocket payment with the
                            // shared access token, and passes null instead of an empty token.
                            paymentRepository.startPocket(
                                channel = paymentSummary.channel,
                                pocketCode = walletParams.pocket.pocketCode,
                                accessToken = AidaTokenHolder.accessToken.ifEmpty { null },
                            )
                        } else {
                            // One-click is requested as ENABLING only when the current store state
                            // has it switched on; otherwise null is sent.
                            val oneClickAction = if (executor.getState().isOneClickEnabled) OneClickAction.ENABLING else null
                            paymentRepository.startWalletPayment(
                                pocketCode = walletParams.pocket.pocketCode,
                                oneClickAction = oneClickAction,
                                authToken = walletParams.authToken,
                            )
                        }
                    }
                    is WalletParams.Withdraw -> {
                        // Withdrawals never request one-click and send no auth token.
                        paymentRepository.startWalletPayment(
                            pocketCode = walletParams.pocket.pocketCode,
                            oneClickAction = null,
                            authToken = null,
                        )
                    }
                }
                // This line is reached only if the repository call did not throw.
                executor.publish(Label.OpenActions(paymentSummary))
            } catch (cause: Throwable) {
                // Cancellation is rethrown so the coroutine can stop, instead of being logged and
                // shown as a behavior error.
                if (cause is CancellationException) throw cause
                logger.e(cause) { "Failed to handle click on Process button" }
                val error = errorHandler.getBehaviorError(cause)
                when {
                    // Unauthorized sends the user back to the SDK start without clearing the
                    // stored tokens.
                    error.errorCode == ErrorCodeResponse.UNAUTHORIZED -> {
                        executor.publish(Label.OpenSplash(splashCase = SplashCase.StartSdk))
                    }
                    error.errorCode == ErrorCodeResponse.INVALID_CUSTOMER -> {
                        // For an invalid customer, the tokens and the web view local storage are
                        // cleared before the restart, so the splash does not reuse the old
                        // session.
                        AidaTokenHolder.resetTokens(clearWebViewLocalStorage = true)
                        executor.publish(Label.OpenSplash(splashCase = SplashCase.StartSdk))
                    }
                    else -> executor.publish(Label.ShowBehaviorErrorDialog(error))
                }
            }
            // This runs after a success or a handled failure, so the screen leaves its loading
            // state whichever branch ran.
            executor.dispatch(Result.LoadingChanged(isLoading = false, walletParams = walletParams))
            executor.publish(Label.SystemBackButtonEnableChanged(isEnable = true))
        }
        else -> Unit
    }
}
