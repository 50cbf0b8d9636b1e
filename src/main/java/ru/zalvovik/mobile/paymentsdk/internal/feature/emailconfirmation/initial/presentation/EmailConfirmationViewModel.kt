/*
 * Drives the email confirmation screen, which shows the email and a loading flag and offers two
 * actions: confirm the current email or start changing it. Both actions follow the same path: set
 * loading, call the repository inside viewModelScope, then make a splash screen marked as coming
 * from email confirmation the new root. A thrown error is logged and shown as an error dialog
 * built by the error handler, and loading is cleared. A back press only asks the router to exit.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen

internal class EmailConfirmationViewModel(
    private val email: String,
    private val emailConfirmationRepository: EmailConfirmationRepository,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) :
    BaseViewModel<EmailConfirmationViewState>() {

    private val logger: Logger = loggerFactory.create("EmailConfirmationViewModel")

    override fun createInitialState(): EmailConfirmationViewState {
        return EmailConfirmationViewState(
            email = email,
            isLoading = false
        )
    }

    fun onBackPress() {
        appRouter.exit()
    }

    fun onChangeEmailClick() {
        logger.i { "onChangeEmailClick" }
        // Runs only when the launched coroutine throws. Loading is reset here and not on success,
        // so after a successful call the state stays loading while navigation moves to the splash
        // screen.
        val handler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "failed to start changing email" }
            appRouter.openDialog(
                ErrorDialogScreen(
                    behaviorError = errorHandler.getBehaviorError(throwable)
                )
            )
            setState { copy(isLoading = false) }
        }
        viewModelScope.launch(handler) {
            // Loading is set before the suspending repository call, so the view reflects the
            // pending request for its whole duration.
            setState { copy(isLoading = true) }
            emailConfirmationRepository.startChangingEmail()
            appRouter.newRootScreen(
                SplashScreen(params = SplashParams(splashCase = SplashCase.FromEmailConfirmation))
            )
        }
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        // This is the same error path as onChangeEmailClick and differs only in the log message.
        val handler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "failed to start confirmation for current email" }
            appRouter.openDialog(
                ErrorDialogScreen(
                    behaviorError = errorHandler.getBehaviorError(throwable)
                )
            )
            setState { copy(isLoading = false) }
        }
        viewModelScope.launch(handler) {
            setState { copy(isLoading = true) }
            emailConfirmationRepository.startConfirmationForCurrentEmail()
            // Reached only if the repository call returns normally. An exception skips navigation
            // and goes to the handler instead.
            appRouter.newRootScreen(
                SplashScreen(params = SplashParams(splashCase = SplashCase.FromEmailConfirmation))
            )
        }
    }
}
