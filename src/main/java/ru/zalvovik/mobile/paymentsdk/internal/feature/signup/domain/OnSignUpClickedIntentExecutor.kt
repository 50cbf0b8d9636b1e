/*
 * Handles the sign-up click. It turns loading on and disables the system back button, then
 * validates the email and password on the server and requests an SMS message for the payment. On
 * success it publishes a label that opens the SMS code screen with the phone number from state.
 * Server constraint violations go into SignUpErrorsSubject, which SignUpBootstrapper turns into
 * store actions, while any other failure is shown as a dialog. Loading is switched off after
 * success or after a handled failure. A rethrown cancellation skips both the back-button re-enable
 * and the loading reset.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.ValidateRegistrationFormRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.LoadingChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

internal class OnSignUpClickedIntentExecutor(
    private val paymentId: String,
    private val registrationApiService: RegistrationApiService,
    private val errorHandler: ErrorHandler,
    private val signUpErrorsSubject: SignUpErrorsSubject,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * The tag passed to the logger is the class name as a literal string.
     */
    private val logger: Logger = loggerFactory.create("OnSignUpClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        when (intent) {
            is Intent.OnSignUpClicked -> {
                // Loading and the back-button lock are set before any network call, so both stay
                // in effect for the whole request.
                executor.dispatch(LoadingChanged(true))
                executor.publish(Label.SystemBackButtonEnableChanged(false))
                try {
                    // The response is not used; a validation failure throws, so authSendMessage is
                    // never called for an invalid form.
                    registrationApiService.formValidation(
                        ValidateRegistrationFormRequest(
                            password = intent.password,
                            email = intent.email
                        )
                    )

                    // Runs only after formValidation returns without throwing; its responseData is
                    // passed on to the SMS code screen.
                    val authSendMessageResponse = registrationApiService.authSendMessage(paymentId).responseData

                    // Pushes an empty list through the subject so previously shown field errors
                    // are cleared once the form passes.
                    signUpErrorsSubject.setSignUpErrors(emptyList())

                    // The state's phoneNumber is used both as the SMS destination and as the phone
                    // label field, and no payment summary is passed at this step.
                    executor.publish(
                        Label.OpenSmsCode(
                            case = SmsCodeCase.SignUp(
                                email = intent.email,
                                password = intent.password,
                                destination = executor.getState().phoneNumber,
                                paymentSummary = null,
                            ),
                            phone = executor.getState().phoneNumber,
                            sendMessageResponse = authSendMessageResponse,
                        )
                    )
                    executor.publish(Label.SystemBackButtonEnableChanged(true))
                } catch (t: Throwable) {
                    // CancellationException не обрабатывается как ошибка и пробрасывается дальше
                    if (t is CancellationException) {
                        // On the JVM, kotlinx coroutine cancellation exceptions are this same
                        // type, so coroutine cancellation matches this check.
                        throw t
                    }
                    logger.e(t) { "Something went wrong" }
                    // Maps the throwable to a behavior error whose constraintViolations list
                    // decides how the failure is shown.
                    val restError = errorHandler.getBehaviorError(t)

                    // A non-empty list is shown as field errors through the subject instead of a
                    // dialog; an empty list falls through to the dialog.
                    if (restError.constraintViolations.isNotEmpty()) {
                        signUpErrorsSubject.setSignUpErrors(restError.constraintViolations)
                    } else {
                        executor.publish(Label.ShowBehaviorErrorDialog(restError))
                    }
                    executor.publish(Label.SystemBackButtonEnableChanged(true))
                }

                // Reached after success and after a handled failure, but not after a rethrown
                // cancellation.
                executor.dispatch(LoadingChanged(false))
            }
            else -> Unit
        }
    }
}
