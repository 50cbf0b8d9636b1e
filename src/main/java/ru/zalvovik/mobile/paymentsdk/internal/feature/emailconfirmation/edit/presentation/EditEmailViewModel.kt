/*
 * Drives the screen where a user edits the email to be confirmed, keeping an EditEmailViewState
 * that the UI reads. Each text change runs emailValidator, so the main button's enabled flag and
 * the invalid-email error mirror each other for typed input. Pressing the main button sends the
 * state's email to emailConfirmationRepository in viewModelScope, then replaces the navigation
 * root with the splash screen for the email-confirmation case. Failures go to an exception handler
 * that either restarts at that splash screen or shows an error dialog and lets the user try again.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.EmailValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen

internal class EditEmailViewModel(
    private val initialEmail: String,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val emailConfirmationRepository: EmailConfirmationRepository,
    private val emailValidator: EmailValidator,
    loggerFactory: LoggerFactory,
) : BaseViewModel<EditEmailViewState>() {

    /**
     * Both flags come from the same validator result, so an invalid initialEmail starts with the
     * button disabled and the error visible.
     */
    override fun createInitialState(): EditEmailViewState = with(initialEmail) {
        EditEmailViewState(
            email = this,
            isLoading = false,
            isMainButtonEnabled = emailValidator.isEmailValid(this),
            showInvalidEmailError = emailValidator.isEmailValid(this).not(),
        )
    }

    private val logger: Logger = loggerFactory.create(TAG)

    fun onBackPressed() {
        logger.i { "onBackPressed" }

        appRouter.exit()
    }

    fun onClearEmailInputClick() {
        logger.i { "onClearEmailInputClick" }

        // Disables the button directly instead of calling emailValidator; the error flag keeps its
        // previous value.
        setState {
            copy(
                email = "",
                isMainButtonEnabled = false
            )
        }
    }

    fun onEmailChanged(newEmail: String) {
        setState {
            copy(
                email = newEmail,
                isMainButtonEnabled = emailValidator.isEmailValid(newEmail),
                showInvalidEmailError = emailValidator.isEmailValid(newEmail).not(),
            )
        }
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }

        // Expired or invalid confirmation-token codes restart the flow from the splash screen; any
        // other error shows a dialog and re-enables the button for another attempt.
        val changeEmailExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "failed to start confirmation for changed email" }

            val error = errorHandler.getBehaviorError(throwable)
            when (error.errorCode) {
                ErrorCodeResponse.EXPIRED_EMAIL_CONFIRMATION_TOKEN,
                ErrorCodeResponse.INVALID_EMAIL_CONFIRMATION_TOKEN -> appRouter.newRootScreen(
                    SplashScreen(SplashParams(SplashCase.FromEmailConfirmation))
                )
                else -> {
                    appRouter.openDialog(ErrorDialogScreen(error))
                    setState {
                        copy(
                            isLoading = false,
                            isMainButtonEnabled = true,
                        )
                    }
                }
            }
        }

        // Loading is switched on and the button off before the request, so the button is not
        // offered again while the request runs.
        viewModelScope.launch(changeEmailExceptionHandler) {
            setState {
                copy(
                    isLoading = true,
                    isMainButtonEnabled = false,
                )
            }
            emailConfirmationRepository.confirmNewEmail(currentViewState.email)
            // Reached only if confirmNewEmail returns without throwing.
            appRouter.newRootScreen(SplashScreen(SplashParams(SplashCase.FromEmailConfirmation)))
        }
    }

    private companion object {
        const val TAG: String = "EditEmailViewModel"
    }
}
