/*
 * Finishes email confirmation when the main button is tapped. It sets loading, calls the
 * repository to complete confirmation, then makes the splash screen the new root, marked as coming
 * from email confirmation. Any exception thrown in that coroutine goes to a handler that clears
 * loading and opens an error dialog from the error handler. State lives in BaseViewModel and
 * starts with isLoading false.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen

internal class EmailConfirmationSuccessViewModel(
    private val emailConfirmationRepository: EmailConfirmationRepository,
    internal val errorHandler: ErrorHandler,
    internal val appRouter: AppRouter,
    loggerFactory: LoggerFactory,
) : BaseViewModel<EmailConfirmationSuccessViewState>() {

    private val logger = loggerFactory.create("EmailConfirmationSuccessViewModel")

    override fun createInitialState() = EmailConfirmationSuccessViewState(
        isLoading = false,
    )

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        // Catches failures from the launched coroutine, including the repository call, and turns
        // them into an error dialog instead of a crash.
        val handler = CoroutineExceptionHandler { _, exception ->
            setState { copy(isLoading = false) }
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(exception, false)))
        }
        viewModelScope.launch(handler) {
            // Loading is set before the suspending call, so the button shows progress while
            // completion runs.
            setState { copy(isLoading = true) }
            emailConfirmationRepository.completeEmailConfirmation()
            // Reached only if completion returns normally; isLoading stays true because the whole
            // stack is replaced by the splash screen.
            appRouter.newRootScreen(SplashScreen(SplashParams(SplashCase.FromEmailConfirmation)))
        }
    }
}
