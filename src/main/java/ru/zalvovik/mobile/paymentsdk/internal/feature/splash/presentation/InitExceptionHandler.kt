/*
 * Coroutine exception handler that ignores the context and passes any uncaught exception to
 * SplashViewModel.handleInitRequestsError, which logs it and then picks a route or an error
 * screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class InitExceptionHandler(
    private val viewModel: SplashViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleInitRequestsError(exception)
    }
}
