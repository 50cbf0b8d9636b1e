package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain

import com.dravotra.mvi.subscription.BaseStore
import com.dravotra.mvi.subscription.StateProvider
import kotlinx.coroutines.coroutineScope
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.viewstylehandler.ViewStyleHandler

/**
 * Executor of the splash store: runs the SDK init on start (StartIntent) and again on LoadIntent,
 * and turns its outcome into the label that opens the next screen.
 */
internal class SplashExecutor(
    val interactor: SplashStoreFactory,
) : BaseStore<Any, Any, Any, LoadingState>(interactor.analytics, interactor.storeLogger) {

    /** Handler of the SBP subscription view style; it dispatches back into this executor. */
    val viewStyleHandler = ViewStyleHandler(this)

    override suspend fun processAction(action: Any) = init()

    override suspend fun processIntent(intent: Any, stateProvider: StateProvider<LoadingState>) = init()

    private suspend fun init() = coroutineScope {
        val scope = this
        with(SplashInitAction(interactor, this@SplashExecutor)) { scope.invoke() }
    }

    suspend fun dispatch(message: Any) {
        emitLabel(
            when (message) {
                is PaymentActionResult -> OpenStatusForAction(message.action, message.summary)
                is ShowSbpSubscription -> OpenSbpRefillPayment(message.summary)
                Continue -> OpenWebFallback
                else -> message
            }
        )
    }
}
