/*
 * Handles a click on the sign-in button. It turns loading on and disables system back, then sends
 * the phone, password and captcha text to the auth call. On success it clears the edited UI data
 * and opens the splash screen with the returned token. On failure it logs the error, shows or
 * hides the captcha, and publishes an error dialog. A cancellation is rethrown at once. Any other
 * outcome ends by turning loading off and enabling back again. Captcha loading goes through
 * loadCaptchaFromServer, which the refresh-captcha executor also uses.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.captcha.data.CaptchaDownloader
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.data.SignInRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.data.SignInResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase

internal class OnSignInClickedIntentExecutor(
    private val signInParams: SignInParams,
    private val registrationApiService: RegistrationApiService,
    private val captchaDownloader: CaptchaDownloader,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {
    private val logger = loggerFactory.create("OnSignInClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        // Any other intent is ignored, so this delegate reacts only to the sign-in click.
        if (intent !is Intent.OnSignInClicked) return
        logger.i { "OnSignInClicked" }
        // Loading and the disabled back button last for the whole request and are undone at the
        // end of this method.
        executor.dispatch(Result.IsLoading(true))
        executor.publish(Label.SystemBackButtonEnableChanged(false))
        runCatching {
            // State is read when the click is handled, so the request carries the password and
            // captcha text last stored there.
            val state = executor.getState()
            val signInRequest = SignInRequest(signInParams.phone, state.password, state.captchaText)
            val response: SignInResponse =
                registrationApiService.auth(signInRequest, signInParams.paymentId).responseData
            val token = response.authToken
            executor.dispatch(Result.ClearChangedUiData)

            // The token reaches the splash screen through the label, after the edited data has
            // been cleared.
            executor.publish(Label.OpenSplash(SplashCase.FromSignIn(token)))
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable

            logger.e(throwable) { "Failed to handle click on Sign in button" }
            val behaviorError = errorHandler.getBehaviorError(throwable)
            // needCaptcha decides between loading a captcha with its field shown and hiding the
            // field. A failure that is not an ApiException leaves captcha visibility unchanged.
            if (throwable is ApiException) {
                if (throwable.needCaptcha) getCaptcha(executor) else executor.dispatch(
                    Result.IsCaptchaVisible(false)
                )
            }
            // Only a CONSTRAINT_VIOLATIONS error gives a violation here, and only the first one
            // whose field is "captcha".
            val captchaViolation =
                if (throwable is ApiException && throwable.errorCode == ErrorCodeResponse.CONSTRAINT_VIOLATIONS) {
                    throwable.constraintViolations.find { it.field == "captcha" }
                } else {
                    null
                }

            // With a captcha violation, the dialog shows that violation's description and gets the
            // request key "wrong_captcha". Otherwise the handler's error is shown unchanged.
            val captchaBehaviorError =
                if (captchaViolation != null) {
                    behaviorError.copy(
                        message = ResourceString.Raw(captchaViolation.description),
                        requestKey = "wrong_captcha",
                    )
                } else {
                    behaviorError
                }

            // Bad credentials also clear the edited UI data, as a successful sign-in does.
            if (throwable is ApiException && throwable.errorCode == ErrorCodeResponse.BAD_CREDENTIALS) {
                executor.dispatch(Result.ClearChangedUiData)
            }
            executor.publish(Label.ShowBehaviorErrorDialog(captchaBehaviorError))
        }
        executor.dispatch(Result.IsLoading(false))
        executor.publish(Label.SystemBackButtonEnableChanged(true))
    }

    /**
     * The captcha is loaded first and its field is shown only after that call returns.
     */
    private suspend fun getCaptcha(executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>) {
        loadCaptchaFromServer(executor, captchaDownloader, errorHandler, logger)
        executor.dispatch(Result.IsCaptchaVisible(true))
    }
}
