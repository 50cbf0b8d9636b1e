/*
 * Prepares the fallback page and keeps the latest payment action. At construction it reads the
 * HTML shell, builds the route URL, picks an environment script and emits all three as one
 * LoadHtml command into a replaying shared flow. It also stores each payment action observed in
 * viewModelScope, and the cancel and dismiss actions map that value to the screen result.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import kotlinx.coroutines.flow.flow
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.ObservePaymentActionsCollector

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.collections.getOrNull
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.StateViewModel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.CompositeActionObservableImpl
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.WebCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain.DemoUrlLogMessage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain.ProdUrlLogMessage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain.StageUrlLogMessage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain.WebFallbackResourceLoader

internal class WebFallbackViewModel(
    val navigator: ResultNavigator,
    actions: CompositeActionObservableImpl,
    loader: WebFallbackResourceLoader,
    loggerWrapper: LoggerWrapper
) : StateViewModel<WebFallbackViewState>() {
    @JvmField
    internal val logger = LogFacade("PaymentActionsViewModel", loggerWrapper.dispatcher)

    /**
     * replay = 1 keeps the startup command for a collector that subscribes after init; with
     * DROP_OLDEST, tryEmit never suspends and always succeeds, discarding the oldest buffered
     * command.
     */
    val commands = MutableSharedFlow<WebCommand.LoadHtml>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Volatile
    var paymentAction: PaymentAction? = null

    init {
        // Команда на выполнение JS-скрипта всегда применяется к уже загруженной странице
        val html: String = loader.readRawResource(R.raw.cpsb_web_fallback_index)
        // The query carries the loader's name and the app key, passed on as given, still encoded, as the main SDK's
        // ApiKeyDecryptor passes its key (the key's decoding is not part of this build).
        val routeUrl = with(loader) {
            "${PaymentSdk.endpoints.webFallbackBaseUrl}?paymentId=$name&initializationKey=${PaymentSdk.appKey}"
        }
        val script = loadResources(loader)
        // Emitted before any collector exists, so only the replay slot keeps it from being lost.
        commands.tryEmit(WebCommand.LoadHtml(html, routeUrl, script))

        // The flow builder passes its collector to ObservePaymentActionsCollector; each value
        // emitted into it overwrites paymentAction, and collection stops when viewModelScope is
        // cancelled.
        flow { ObservePaymentActionsCollector(actions)(this) }
            .onEach { paymentAction = it }
            .launchIn(viewModelScope)
    }

    override fun createInitialState(): WebFallbackViewState {
        return WebFallbackViewState(titleRes = R.string.cpsb_title_payment)
    }

    /**
     * Production returns its own script untouched. Every other endpoint, demo included, gets the
     * stage script with its fixed widget URL swapped for the one chosen below.
     */
    private fun loadResources(loader: WebFallbackResourceLoader): String {
        // Exact string comparison: a base URL that differs only by case or a trailing slash falls
        // through to the stage branch.
        if (PaymentSdk.endpoints.baseUrl == "https://widget.partner.example/scapi/") {
            LogFacade.error(loader.logger, ProdUrlLogMessage)
            return loader.readRawResource(R.raw.cpsb_web_fallback_prod)
        }
        val stageScript = loader.readRawResource(R.raw.cpsb_web_fallback_stage)
        val widgetUrl = if (PaymentSdk.endpoints.baseUrl == "https://demo.payments.example/scapi/") {
            LogFacade.error(loader.logger, DemoUrlLogMessage)
            "https://demo-wallet.payments.example/"
        } else {
            LogFacade.error(loader.logger, StageUrlLogMessage)
            // Matching starts at the first hyphen followed by ".stg": for host a-b-c.stg.x, group
            // 1 is b-c. No hyphen, no ".stg" or a null authority gives null.
            val stageName = Regex("-(.+?)\\.stg")
                .find(Uri.parse(PaymentSdk.endpoints.baseUrl).authority.orEmpty())
                ?.groupValues
                ?.getOrNull(1)
            // A server that is not a stage host (a local one) serves the widget from its frontend.
            if (stageName == null) PaymentSdk.endpoints.frontendUrl else "https://widget-$stageName.stg.payments.example"
        }
        // String.replace swaps every occurrence; a script without that exact URL is returned
        // unchanged.
        return stageScript.replace("https://widget-mt.stg.payments.example", widgetUrl)
    }
}
