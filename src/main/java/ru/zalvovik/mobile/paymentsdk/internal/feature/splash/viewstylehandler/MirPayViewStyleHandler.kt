/*
 * Runs a payment through the external Mir Pay app and shows its outcome. handleViewStyle checks
 * that the app is installed, opens a session, builds a payment client (retrying merchant-token
 * validation) and launches the app through an activity-result screen. The result returns through
 * onExternalActivityResult, which confirms the payment with the backend and then watches payment
 * actions until a terminal one opens the status screen. The client is kept in a field so that
 * dispose can unregister it. Two known Mir Pay setup errors become status screens, and other
 * failures propagate to the caller.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.jalnovio.mirpay.sdk.api.MirPayError
import ru.jalnovio.mirpay.sdk.api.payment.PaymentClientFactory
import ru.jalnovio.mirpay.sdk.api.payment.abstraction.PaymentClientAbstraction
import ru.jalnovio.mirpay.sdk.data.model.payment.MerchantToken
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentResult
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentToken
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityResultLauncherScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString.Res
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data.MirPayRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.installmirpay.presentation.MirPayAppRequiredErrorScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashViewState

/**
 * Pause in milliseconds between attempts to create the client while the merchant token fails
 * validation.
 */
private const val MIR_PAY_VALIDATION_RATE = 500L

internal class MirPayViewStyleHandler(
    private val mirPayRepository: MirPayRepository,
    private val paymentActionsObservable: PaymentActionsObservable,
    private val paymentRepository: PaymentRepository,
    appRouter: AppRouter,
    loggerFactory: LoggerFactory,
): ViewStyleHandler(appRouter) {

    private val logger = loggerFactory.create("MirPayViewStyleHandler")

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.MIR_PAY
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // Without the app, no session is started and the user sees the app-required screen
        // instead.
        if (!InternalPaymentProviderSdk.isMirPayInstalled()) {
            logger.i { "MirPay app isn't installed on the user phone" }
            appRouter.newRootScreen(MirPayAppRequiredErrorScreen())
            return
        }
        // This call is outside the try block, so a failure to start the session propagates without
        // any status screen.
        val mirPaySession = mirPayRepository.startMirPaySession()
        try {
            val mirPayClient = createMirPayClient(
                merchantToken = mirPaySession.merchantToken,
                options = paymentScenarioInfo.options,
            )
            // Stored before the intent is created, so dispose can unregister the client even if a
            // later step fails.
            this@MirPayViewStyleHandler.mirPayClient = mirPayClient
            val paymentToken = PaymentToken(mirPaySession.paymentToken)
            val intent = mirPayClient.createPaymentIntent(paymentToken)
            // The outcome is handled later, in onExternalActivityResult, not here.
            appRouter.navigateTo(ActivityResultLauncherScreen("mirPayLauncher", intent))
        } catch (throwable: Throwable) {
            // Rethrown first so that coroutine cancellation is never turned into an error screen.
            if (throwable is CancellationException) throw throwable
            // Only these two Mir Pay errors are mapped to screens; anything else is rethrown,
            // including ValidationFailed after the token timeout.
            when (throwable) {
                is MirPayError.NoAvailablePaymentCard -> appRouter.newRootScreen(
                    StatusScreen(
                        StatusParams(
                            icon = R.drawable.cp_ic_error_red,
                            iconTint = R.color.cp_icon_danger,
                            title = Res(R.string.cp_payment_decline),
                            message = Res(R.string.cp_mir_pay_missing_card_text1),
                            additionalMessage = Res(R.string.cp_mir_pay_missing_card_text2),
                            statusCase = StatusCase.Fail(FailType.FAIL),
                            paymentSummary = paymentScenarioInfo.paymentSummary
                        )
                    )
                )
                is MirPayError.SetupNotComplete -> appRouter.newRootScreen(
                    StatusScreen(
                        StatusParams(
                            icon = R.drawable.cp_ic_error_red,
                            iconTint = R.color.cp_icon_danger,
                            title = Res(R.string.cp_error_title),
                            message = Res(R.string.cp_mir_pay_set_up_error_message),
                            statusCase = StatusCase.Fail(FailType.FAIL),
                            paymentSummary = paymentScenarioInfo.paymentSummary
                        )
                    )
                )
                else -> throw throwable
            }
        }
    }

    /**
     * Results of any other ExternalActivityResult type are ignored by this handler.
     */
    override suspend fun onExternalActivityResult(
        externalActivityResult: ExternalActivityResult,
        viewStateUpdater: (SplashViewState.() -> SplashViewState) -> Unit,
    ) {
        (externalActivityResult as? MirPayActivityResult)?.let { onMirPayResult(it.paymentResult, viewStateUpdater) }
    }

    override fun dispose() {
        super.dispose()
        // Launched in GlobalScope, so the unregister is not cancelled with any scope of this
        // handler; when no client was created, the block does nothing.
        GlobalScope.launch {
            mirPayClient?.unregisterClient()
        }
    }

    private suspend fun onMirPayResult(
        paymentResult: PaymentResult?,
        viewStateUpdater: (SplashViewState.() -> SplashViewState) -> Unit
    ) {
        // A null result exits the SDK with Cancelled and does not contact the backend.
        if (paymentResult == null)
            appRouter.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
        else {
            // The loading text switches to the finishing-payment message before the backend call
            // starts.
            viewStateUpdater {
                copy(loadingText = Res(R.string.cp_splash_bottom_sheet_finishing_payment))
            }
            try {
                mirPayRepository.startMirPay(paymentToken = paymentResult.value)
            } catch (throwable: Throwable) {
                // After logging, the error screen becomes the root, and the early return skips
                // action observation.
                if (throwable is CancellationException) throw throwable
                logger.e(throwable) { "Failed to start MirPay" }
                showError(throwable)
                return
            }
            // Reached only when startMirPay succeeded.
            observePaymentActionsAsync()
        }
    }

    /**
     * coroutineScope does not return until its launched child ends, so the caller stays suspended
     * while actions are observed and gets back a Job that has already finished.
     */
    private suspend fun observePaymentActionsAsync(): Job = coroutineScope {
        launch {
            paymentActionsObservable.observeActions(paymentRepository.getSummary())
                .onEach {
                    // Non-terminal actions are skipped; each terminal action re-reads the summary
                    // and opens a status screen for it as the new root.
                    if (it.isTerminal) {
                        val params = StatusParamsMapper
                            .toStatusParams(it, paymentRepository.getSummary())
                        appRouter.newRootScreen(StatusScreen(params))
                    }
                }
                .collect()
        }
    }

    /**
     * Volatile because it is written in handleViewStyle and read by the coroutine that dispose
     * launches in GlobalScope, which may run on another thread; it stays null until a client is
     * created.
     */
    @Volatile
    private var mirPayClient: PaymentClientAbstraction? = null

    private fun showError(throwable: Throwable) {
        appRouter.newRootScreen(
            StatusScreen(
                StatusParams(
                    icon = R.drawable.cp_ic_error_red,
                    iconTint = R.color.cp_icon_danger,
                    title = Res(R.string.cp_error_title),
                    message = when (throwable) {
                        is IOException -> Res(R.string.cp_error_no_internet)
                        else -> Res(R.string.cp_error_unknown)
                    },
                    statusCase = StatusCase.Fail(failType = FailType.FAIL),
                    paymentSummary = null
                )
            )
        )
    }

    // Retries creating the client while the merchant token fails validation, until the timeout is reached
    private suspend fun createMirPayClient(
        merchantToken: String,
        options: OptionsResponse
    ): PaymentClientAbstraction {
        // Treated as milliseconds, since it is compared with the running sum of delays. Example
        // with 1200: attempts happen after 0, 500, 1000 and 1500 ms of accumulated delay, and the
        // fourth failure is rethrown because 1200 <= 1500; a timeout of 0 allows one attempt.
        val timeout = options.mobileOptions.mirPayValidateTokenTimeout
        var time = 0L
        val interval = MIR_PAY_VALIDATION_RATE
        while (true) {
            // Only ValidationFailed is retried; any other error from createClient leaves this
            // method at once.
            try {
                val mirPayClient = PaymentClientFactory.createClient(
                    InternalPaymentProviderSdk.application,
                    MerchantToken(merchantToken)
                )
                return mirPayClient
            } catch (throwable: MirPayError.ValidationFailed) {
                if (timeout <= time) {
                    logger.d { "failed to validate merchant token. Timeout=$timeout" }
                    throw throwable
                }
                logger.d { "failed to validate merchant token. Retrying in $interval" }
                delay(interval)
                time += interval
            }
        }
    }

    /**
     * Carries the Mir Pay outcome back to this handler; a null paymentResult leads to the
     * Cancelled exit.
     */
    data class MirPayActivityResult(
        val paymentResult: PaymentResult?
    ) : ExternalActivityResult
}
