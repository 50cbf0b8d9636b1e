/*
 * Coroutine exception handler that turns an uncaught exception into a failure status screen set as
 * the new root. It asks the view model's errorHandler for a BehaviorError for each exception, so
 * the title and message follow the thrown error. The icon, the tint, the Fail case with
 * FailType.UNKNOWN and the null summary stay the same every time. Nothing is logged here, and no
 * sign-up, retry or web fallback routing is tried.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen

internal class RootScreenErrorHandler(
    private val viewModel: SplashViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val error = viewModel.errorHandler.getBehaviorError(exception)
        viewModel.appRouter.newRootScreen(
            StatusScreen(
                StatusParams(
                    icon = R.drawable.cp_ic_error_red,
                    iconTint = R.color.cp_icon_danger,
                    title = ResourceString.Res(error.title),
                    message = error.message,
                    statusCase = StatusCase.Fail(FailType.UNKNOWN),
                    paymentSummary = null
                )
            )
        )
    }
}
