/*
 * Coroutine exception handler that ignores both the thrown exception and its context. It always
 * replaces the root screen with a failure status screen built from the BehaviorError given at
 * construction. The title is a string resource from behaviorError.title and the message is used as
 * is. The case is Fail with FailType.UNKNOWN, and no payment summary is attached. Because the
 * error is fixed when the handler is built, every failure routed through one instance shows the
 * same text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen

internal class InitRequestsErrorHandler(
    private val viewModel: SplashViewModel,
    private val behaviorError: BehaviorError
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.appRouter.newRootScreen(
            StatusScreen(
                StatusParams(
                    icon = R.drawable.cp_ic_error_red,
                    iconTint = R.color.cp_icon_danger,
                    title = ResourceString.Res(behaviorError.title),
                    message = behaviorError.message,
                    statusCase = StatusCase.Fail(FailType.UNKNOWN),
                    paymentSummary = null
                )
            )
        )
    }
}
