/*
 * Runs the web fallback payment screen. On creation it records the screen in analytics, queues one
 * HTML load command for the view to collect, and starts tracking the latest payment action. Web
 * view callbacks arrive as method calls: page and error callbacks only log, while deeplink and
 * interrupt-dialog results go through AppRouter. Both exit paths give the SDK the result derived
 * from the last observed action, or Unknown if no action has arrived yet.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation

import android.app.Activity
import android.net.Uri
import android.net.http.SslError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.OpenDeeplinkScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.toSdkResult
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.domain.WebFallbackCommand
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.domain.WebFallbackCommandFactory

internal class WebFallbackViewModel(
    private val appRouter: AppRouter,
    paymentSummary: PaymentSummary?,
    analytics: WebFallbackAnalytics,
    paymentActionsObservable: PaymentActionsObservable,
    webFallbackCommandFactory: WebFallbackCommandFactory,
    loggerFactory: LoggerFactory
) : BaseViewModel<WebFallbackViewState>() {

    companion object {
        const val INTERRUPT_PAYMENT_REQUEST_KEY = "interrupt_payment"
    }

    @Volatile
    private var lastAction: PaymentAction? = null

    private val logger = loggerFactory.create("PaymentActionsViewModel")

    /**
     * replay = 1 keeps the last command for a collector that subscribes after init has emitted,
     * such as a recreated view. DROP_OLDEST means tryEmit never fails and only the newest command
     * is kept.
     */
    private val webCommandsFlow = MutableSharedFlow<WebFallbackCommand>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        analytics.screenShown(paymentSummary)
        // Emitted before any collector exists, so only the replay slot delivers this command to
        // the view.
        webCommandsFlow.tryEmit(webFallbackCommandFactory.generateLoadHtmlCommand())
        // Collected in viewModelScope, so tracking stops when the view model is cleared; each
        // emission replaces lastAction.
        paymentActionsObservable.observeActions(null, false)
            .onEach { action -> lastAction = action.action }
            .launchIn(viewModelScope)
    }

    /**
     * The title is fixed at creation and never changed by this class.
     */
    override fun createInitialState(): WebFallbackViewState =
        WebFallbackViewState(title = R.string.cp_title_payment)

    fun observeWebCommands(): Flow<WebFallbackCommand> = webCommandsFlow

    /**
     * Opens a yes/no confirmation instead of leaving directly; its result is tagged with
     * INTERRUPT_PAYMENT_REQUEST_KEY.
     */
    fun onBackPressed() = appRouter.openDialog(
        ErrorDialogScreen(
            BehaviorError(
                behavior = BehaviorErrorType.SEND_REQUEST,
                message = ResourceString.Res(R.string.cp_interrupt_payment_message),
                title = R.string.cp_interrupt_payment,
                positiveButtonName = R.string.cp_yes,
                negativeButtonName = R.string.cp_no,
                requestKey = INTERRUPT_PAYMENT_REQUEST_KEY
            )
        )
    )

    fun onDeeplinkLoadRequested(url: Uri) {
        logger.d { "onDeeplinkLoadRequested $url" }
        // The whole URL string must match exactly, so a close link with extra query parameters
        // falls to the else branch and opens as an external deeplink. The success and fail links
        // only log and keep the screen open.
        when (url.toString()) {
            "zalvovik-mobile-sdk://widget-close" -> appRouter.exitSdk(lastAction?.toSdkResult() ?: PaymentProviderSdkContract.Result.Unknown)
            "zalvovik-mobile-sdk://widget-success" -> logger.d { "widget success callback triggered" }
            "zalvovik-mobile-sdk://widget-fail" -> logger.d { "widget fail callback triggered" }
            else -> appRouter.navigateTo(OpenDeeplinkScreen(url))
        }
    }

    fun onInterruptPaymentDialogResult(resultCode: Int) {
        // Only RESULT_OK exits the SDK; any other code, including a cancel, leaves the user on the
        // page.
        if (resultCode == Activity.RESULT_OK) {
            logger.i { "User cancelled payment" }
            appRouter.exitSdk(lastAction?.toSdkResult() ?: PaymentProviderSdkContract.Result.Unknown)
        } else {
            logger.i { "Use continued payment" }
        }
    }

    fun onLoadingPageFinished(
        url: String
    ) {
        logger.d { "onLoadingPageFinished" }
        // The URL is logged only through the s-level call, apart from the plain d-level line.
        logger.s { "onLoadingPageFinished: url='$url'" }
    }

    fun onLoadingPageStarted(
        url: String
    ) {
        logger.d { "onLoadingPageStarted" }
        logger.s { "onLoadingPageStarted: url='$url'" }
    }

    fun onReceivedError(
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Only the code and description go to the error level; the failing URL is logged at the s
        // level on the next line.
        logger.e { "onReceivedError(): errorCode=$errorCode, description=$description" }
        logger.s { "onReceivedError(): failingUrl=$failingUrl" }
    }

    fun onSslErrorReceived(
        sslError: SslError
    ) {
        // Only the primary error code goes to the warning level; the full SslError text is logged
        // at the s level.
        logger.w { "onReceivedSslError: SslPrimaryError = ${sslError.primaryError}" }
        logger.s { "onReceivedSslError: full error content $sslError" }
    }

}
