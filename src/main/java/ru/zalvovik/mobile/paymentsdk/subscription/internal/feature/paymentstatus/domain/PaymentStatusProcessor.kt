/*
 * Turns user intents on the payment status screen into labels for the screen to act on.
 * processIntent picks a button from the current StatusState (main, secondary or tertiary) and
 * passes that button's StatusResult to handleUiAction. handleUiAction maps it to an ExitSdk,
 * StatusDismissed or OpenUniversalLink label. StatusLoading skips the buttons and exits at once.
 * toResult builds the Result carried by those ExitSdk labels from dependencies.initialState.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain

import com.dravotra.mvi.subscription.BaseStore
import com.dravotra.mvi.subscription.StateProvider
import com.dravotra.mvi.subscription.common.SubscriptionComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiTextResolver
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.ButtonAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.CancelledState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.DismissedState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.ExitSdkAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.FailState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.OpenUniversalLinkAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusResult
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.SuccessState

internal class PaymentStatusProcessor(
    private val dependencies: StatusStoreFactory,
    commonDeps: SubscriptionComponent,
    logger: LogFacade,
) :
    BaseStore<StatusBase, StatusIdle, IntentBase, StatusState>(
        commonDeps,
        logger
    ) {

    override suspend fun processIntent(
        intent: StatusBase,
        getState: StateProvider<StatusState>,
    ) {
        // mainButtonState is read without a null check. The secondary and tertiary buttons are
        // optional: when the state has none, the ?: return ends processing and no label is
        // emitted.
        when (intent) {
            is StatusSuccess -> handleUiAction(getState.invoke().mainButtonState.action)
            is StatusLoading -> emitLabel(ExitSdk(toResult()))
            is StatusFailed -> handleUiAction(getState.invoke().secondaryButtonState?.action ?: return)
            is StatusClosed -> handleUiAction(getState.invoke().tertiaryButtonState?.action ?: return)
        }
    }

    override suspend fun processAction(action: StatusIdle) {
        when (action) {
            else -> {}
        }
    }

    /**
     * Any StatusResult subtype not listed here falls to the else branch and emits nothing.
     */
    internal suspend fun handleUiAction(action: StatusResult) {
        when (action) {
            is ExitSdkAction -> emitLabel(ExitSdk(action.result))
            is ButtonAction -> emitLabel(StatusDismissed.INSTANCE)
            is OpenUniversalLinkAction -> {
                emitLabel(OpenUniversalLink(action.url))
                // This runs after the link label, so the link is emitted first and the exit
                // second. With exitSdk false, the screen stays open after the link is opened.
                if (action.exitSdk) { emitLabel(ExitSdk(toResult())) }
            }

            else -> {}
        }
    }

    // Maps the current payment status to the result handed back to the host app
    private fun toResult(): Result {
        val lastState = dependencies.initialState
        // This reads initialState, not getState, so the result reflects the status the screen was
        // created with. For FailState, the error text is lastState.message resolved against the
        // app resources. DismissedState and any unmatched status both give Result.Unknown.
        return when (val status = lastState.statusCase) {
            DismissedState -> Result.Unknown
            is FailState -> {
                val message = UiTextResolver.resolve(lastState.message, dependencies.context.resources)
                Result.Failed(
                    error = message
                )
            }

            CancelledState -> Result.Cancelled
            is SuccessState -> Result.Success
            else -> Result.Unknown
        }
    }
}
