/*
 * Carries out the splash store's side effects. Every action, whatever its kind, runs
 * executeActionBlock inside a coroutine scope. Intents either pass a Mir Pay result to every view
 * style handler or publish labels for the cancel dialog and the SDK exit. The factory field holds
 * the shared dependencies, such as handlers, logger, Dradadex wrapper and SDK params, and
 * extension functions like loadOptions reach them through it. startDradadex suspends until its
 * session id send attempt ends, and dispose releases the base executor before each handler.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentResult
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorResponseData
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.DradadexResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.Action
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.MirPayViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SplashMviPublisher

internal class SplashExecutor(
    internal val factory: SplashStoreFactory,
    dispatchers: DispatchersProvider,
    logger: Logger
) : SuspendDelegationExecutor<Intent, Action, State, Result, Label>(
    dispatchers = dispatchers,
    logger = logger
) {
    /**
     * Wraps this executor and is handed to every view style handler in onMirPaySdkResult.
     */
    internal val publisher = SplashMviPublisher(this)

    override suspend fun executeAction(action: Action, getState: () -> State) {
        // The action and state are ignored; coroutineScope suspends until every child launched
        // inside it finishes, so this returns only after executeActionBlock's work completes.
        coroutineScope {
            executeActionBlock()
        }
    }

    override suspend fun executeIntent(intent: Intent, getState: () -> State) {
        // DismissedByUser only asks for confirmation; the exit with a Cancelled result is
        // published only on ConfirmCancelScenario.
        when (intent) {
            is Intent.MirPayResultReceived -> onMirPaySdkResult(intent.paymentResult)
            is Intent.DismissedByUser -> publish(Label.ShowConfirmCancellingDialog)
            is Intent.ConfirmCancelScenario -> publish(Label.ExitSdk(PaymentProviderSdkContract.Result.Cancelled))
        }
    }

    internal fun isForceWebViewEnabled(): Boolean {
        val internalFlags = factory.sdkParams.config.internalFlags
        // The flag is looked up, but forcing the web view is always off
        internalFlags.contains("FORCE_WEB_VIEW")
        return false
    }

    internal fun isSignUpAllowed(behaviorError: BehaviorError): Boolean {
        // True only for USER_HAS_NOT_ACCEPTED_OFFER with the matching offer payload; the same code
        // with null or other data gives false.
        return behaviorError.errorCode == ErrorCodeResponse.USER_HAS_NOT_ACCEPTED_OFFER &&
                behaviorError.errorData != null &&
                behaviorError.errorData is ErrorResponseData.UserHasNotAcceptedOfferErrorData
    }

    private suspend fun onMirPaySdkResult(paymentResult: PaymentResult?) {
        coroutineScope {
            // A null payment result is wrapped as well, so each handler decides how to treat it;
            // all handlers get the same event in list order.
            val event = MirPayViewStyleHandler.MirPayActivityResult(paymentResult)
            factory.viewStyleHandlers.forEach { handler ->
                handler.onExternalActivityResult(event, publisher)
            }
        }
    }

    internal suspend fun startDradadex(
        dradadexResponse: DradadexResponse,
        dradadexUrl: String?,
    ) {
        coroutineScope {
            // Without apiUserName nothing is started and no session id is sent; the function
            // returns normally after logging an error.
            if (dradadexResponse.apiUserName == null) {
                factory.logger.e { "Cannot start Dradadex because apiUserName is null" }
                return@coroutineScope
            }
            // The response's own dradadexUrl is the start base URL, while the session id goes to
            // the dradadexUrl argument; loadOptions passes the same value for both.
            factory.dradadexWrapper.start(
                apiUserName = dradadexResponse.apiUserName,
                userId = dradadexResponse.userId,
                baseUrl = dradadexResponse.dradadexUrl
            )
            // coroutineScope waits for this child, so startDradadex returns only after the send
            // attempt ends. runCatching keeps a send failure from cancelling the caller.
            launch {
                runCatching {
                    // A null url only logs a warning and counts as success, so onFailure is not
                    // reached.
                    if (dradadexUrl != null) {
                        factory.dradadexWrapper.sendSessionId(dradadexUrl)
                    } else {
                        factory.logger.w {
                            "startDradadex: dradadex url is null," +
                                    " cannot send session id because whe don't know where to send it"
                        }
                    }
                }.onFailure { e ->
                    factory.logger.e(e) { "Couldn't send session id" }
                }
            }
        }
    }

    override fun dispose() {
        super.dispose()
        // Handlers are disposed after the base executor has been disposed.
        factory.viewStyleHandlers.forEach { it.dispose() }
    }
}
