/*
 * Finishes sign-up with the SMS code the user entered. handleSignUp sends the password and email
 * carried by the SignUp case, together with that code, to the registration service. If the call
 * succeeds, it publishes a success status label through the store's executor. If the call fails
 * with constraint violations, it hands those violations to the shared sign-up error subject and
 * exits the current screen. Any other failure propagates to the caller.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ConstraintViolation
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpErrorsSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

/**
 * All dependencies are supplied from outside. paymentId is fixed per instance, so one handler
 * serves a single payment.
 */
internal class SignUpSmsHandler(
    private val paymentId: String,
    private val registrationApiService: RegistrationApiService,
    private val appRouter: AppRouter,
    private val signUpErrorsSubject: SignUpErrorsSubject,
    private val errorHandler: ErrorHandler,
) {

    /**
     * Reads the violations from whatever errorHandler.getBehaviorError derives for the throwable.
     * An empty list means the failure carries no field-level errors.
     */
    private fun extractConstraintErrors(throwable: Throwable): List<ConstraintViolation> {
        return errorHandler.getBehaviorError(throwable)
            .constraintViolations
    }


    /**
     * Control ends in one of three ways: a published status label, a router exit with errors
     * stored, or a rethrown exception.
     */
    suspend fun handleSignUp(
        enteredSmsCode: String,
        signUp: SmsCodeCase.SignUp,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>
    ) {
        try {
            // paymentId is sent in the payment-id header of the registration call, and the offer
            // is always marked accepted.
            registrationApiService.continueRegistration(
                paymentIdHeader = paymentId,
                body = RegistrationRequest(
                    password = signUp.password,
                    email = signUp.email,
                    offerAccepted = true,
                    smsCode = enteredSmsCode
                )
            )
        } catch (e: Throwable) {
            val constraintViolations = extractConstraintErrors(e)
            // With no violations the original exception is rethrown unchanged, so the caller's
            // error handling sees it. For example, an error yielding an empty list never reaches
            // the error subject.
            if (constraintViolations.isEmpty()) throw e
            // Violations are stored before exiting so the screen being returned to can read them.
            // The return skips the success label below.
            signUpErrorsSubject.setSignUpErrors(constraintViolations)
            appRouter.exit()
            return
        }

        // Reached only when continueRegistration returned without throwing. The label opens a
        // status screen whose ContinueAfterSignUp case carries the flow onward.
        executor.publish(
            SmsCodeStore.Label.OpenStatus(
                StatusParams(
                    icon = R.drawable.cp_ic_done,
                    iconTint = R.color.cp_icon_success,
                    title = ResourceString.Res(R.string.cp_zalvovik_registration_success_title),
                    message = ResourceString.Res(R.string.cp_zalvovik_registration_success_message),
                    statusCase = StatusCase.ContinueAfterSignUp,
                )
            )
        )

    }

}
