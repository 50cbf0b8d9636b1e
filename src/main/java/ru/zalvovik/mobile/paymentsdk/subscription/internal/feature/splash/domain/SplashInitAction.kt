/*
 * Runs the splash-screen initialisation of the payment flow and reports its outcome by dispatching
 * messages to the executor. invoke first checks for a usable cached device identity. Without one
 * it calls the client init endpoint, stores the returned identity and applies the returned logging
 * level. Either way it then goes on to runInitCoroutines, which loads options alongside the
 * current payment action and either dispatches a result straight away or loads the summary and
 * picks the SBP subscription screen or the widget init. Any throwable along the way reaches
 * handleError, which rethrows cancellation and maps the rest to an exit screen or a widget-init
 * fallback.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data.AdvertisingIdFetcher

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.CancelledState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.FailState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.InitRequest
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.InitWidgetRequest
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.ForceInitParams

internal class SplashInitAction(
    private val interactor: SplashStoreFactory,
    private val executor: SplashExecutor,
) {

    /**
     * Needs a coroutine scope because the options request is started with async on that receiver;
     * the single try block covers both the init request and runInitCoroutines, so failures in
     * either end in handleError.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            // A cached device identity is only reused when the init is not forced
            val cache = if (interactor.splashRouter is ForceInitParams) null else interactor.deviceIdentityRepository.deviceIdentity
            // A blank cached identity counts as missing, so it also leads to the init request.
            when {
                (cache != null && cache.isNotBlank()) -> runInitCoroutines()
                else -> {
                    // The key's decoding is not part of this build: it goes on as given, still encoded, as the main
                    // SDK's ApiKeyDecryptor passes its key.
                    val key = interactor.rootRouter.apiKey
                    val initRequest = InitRequest(
                        interactor.rootRouter.paymentId,
                        key,
                        PaymentSdk.sdkVersion,
                        interactor.deviceDataUseCase.androidId,
                        AdvertisingIdFetcher(interactor.deviceDataUseCase).fetch(),
                    )
                    val response = interactor.apiService.initClientSdk(initRequest)
                    // A null data field throws here and, like a failed request, is routed through
                    // handleError; the identity and logging level are saved before
                    // runInitCoroutines runs.
                    with(response.data!!) {
                        interactor.deviceIdentityRepository.deviceIdentity = this.deviceIdentity
                        interactor.logger.setLevel(loggingLevel)
                        interactor.networkLogger.saveLogLevel(loggingLevel)
                    }
                    runInitCoroutines()
                }
            }
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    private suspend fun CoroutineScope.runInitCoroutines() {
        // Started first so options load while the payment action is fetched; it is awaited only on
        // the path that reaches the summary below, and the early returns never read its result.
        val optionsJob = async {
            interactor.optionsRepository.getOptions()
        }
        val paymentAction = interactor.paymentActionsRepository.fetchAction()
        // Form and any unlisted action fall through to the full summary load; finished payments
        // report their result, and pending or unparsable ones let the flow continue.
        when (paymentAction) {
            is PaymentAction.Form -> Unit
            is PaymentAction.Success, is PaymentAction.Fail -> {
                // A failed summary load is tolerated here, and the result is dispatched with a
                // null summary.
                val summary = runCatching { interactor.paymentSummaryRepository.getSummary() }.getOrNull()
                executor.dispatch(PaymentActionResult(paymentAction, summary))
                return
            }
            PaymentAction.NotParsable, is PaymentAction.Wait, is PaymentAction.QrCode -> {
                executor.dispatch(Continue)
                return
            }
            else -> Unit
        }

        // Unlike the load above, a failure here is not caught locally and ends in handleError
        // through invoke.
        val summary = interactor.paymentSummaryRepository.getSummary()
        // Awaiting rethrows any failure of the options request before a screen is chosen.
        optionsJob.await()

        if (summary.viewStyle == ViewStyle.SBP_SUBSCRIPTION) {
            // The flag is read but does not change the SBP subscription flow
            val forceWebView = executor.interactor.rootRouter.config.internalFlags.contains("FORCE_WEB_VIEW")
            executor.viewStyleHandler.style.dispatch(ShowSbpSubscription(summary))
        } else {
            val initWidget = InitWidgetRequest(
                interactor.rootRouter.paymentId,
                interactor.rootRouter.paymentId,
                interactor.deviceDataUseCase.androidId,
                PaymentSdk.appKey,
            )
            // The widget response is not read; only a thrown error stops the Continue dispatch.
            interactor.apiService.initClientWidget(initWidget)
            executor.dispatch(Continue)
        }
    }

    private suspend fun handleError(t: Throwable) {
        // Rethrown so that coroutine cancellation is not shown to the user as an error screen.
        if (t is CancellationException) {
            throw t
        }
        val args = ErrorMapper.toArguments(interactor.errorHandler, t)
        when {
            // A bad connection exits with the cancelled status rather than the failure one.
            args.errorCode == ErrorCodeResponse.BAD_CONNECTION -> executor.dispatch(
                ExitSdk(
                    StatusParams(
                        R.drawable.cpsb_ic_error_red,
                        R.color.cp_icon_danger,
                        ResId(args.title),
                        args.message,
                        statusCase = CancelledState,
                        paymentSummary = null,
                    )
                )
            )
            // Every code other than these two exits with a failure status; these two instead fall
            // back to the widget init in the else branch.
            args.errorCode !in listOf(
                ErrorCodeResponse.SDK_IS_NOT_SUPPORTED,
                ErrorCodeResponse.INVALID_JSON,
            ) -> executor.dispatch(
                ExitSdk(
                    StatusParams(
                        R.drawable.cpsb_ic_error_red,
                        R.color.cp_icon_danger,
                        ResId(args.title),
                        args.message,
                        statusCase = FailState(),
                        paymentSummary = null,
                    )
                )
            )
            else -> {
                val initWidget = InitWidgetRequest(
                    interactor.rootRouter.paymentId,
                    interactor.rootRouter.paymentId,
                    interactor.deviceDataUseCase.androidId,
                    PaymentSdk.appKey,
                )
                val response = interactor.apiService.initClientWidget(initWidget)
                // The identity is overwritten even when the response carries none, which leaves it
                // null; a failure of this call happens outside the try in invoke and propagates to
                // the caller.
                interactor.deviceIdentityRepository.deviceIdentity = response.data?.deviceIdentity
                executor.dispatch(Continue)
            }
        }
    }
}
