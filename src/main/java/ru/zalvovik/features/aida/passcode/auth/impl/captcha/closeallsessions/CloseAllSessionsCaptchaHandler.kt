/*
 * Verifies a solved captcha by asking the customer session API to close all sessions, using the
 * solution and the pin held in the params. On success it reports a correct answer, shows an info
 * message and passes a local logout result to the pass-code assist.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions

import androidx.lifecycle.Lifecycle
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi
import ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist
import ru.zalvovik.features.aida.passcode.auth.api.model.LogoutType
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.features.aida.passcode.auth.impl.PassCodeStrings
import ru.zalvovik.features.aida.passcode.auth.impl.analytics.CaptchaAnalytics
import ru.zalvovik.features.captcha.api.CaptchaVerifier

internal class CloseAllSessionsCaptchaHandler(
    private val params: NewCloseAllSessionsCaptchaParams,
    private val assist: PassCodeAssist,
    private val analytics: CaptchaAnalytics,
    private val customerData: CustomerSessionApi,
): CaptchaVerifier {

    /**
     * The Result from closeAllSessions is returned as is, so the caller sees any failure
     * unchanged.
     */
    override suspend fun verifyCaptcha(solution: String): Result<Unit> {
        return customerData
            .closeAllSessions(
                solution = solution,
                pin = params.pin
            )
            .onSuccess {
                analytics.reportCorrectAnswer()
                assist.showSuccessMessage(
                    infoDescriptionStrId = PassCodeStrings.close_all_sessions_info_description,
                    infoTitleStrId = PassCodeStrings.close_all_sessions_info_title,
                    lifecycleState = Lifecycle.State.CREATED,
                )
                // The success message is requested before the logout result is handed on.
                assist.processResult(result = PassCodeResult.Logout(logoutType = LogoutType.LOCAL))
            }
    }

    /**
     * create takes only the params, so each pin gets its own handler while the other dependencies
     * are kept out of the call.
     */
    interface Factory {

        fun create(params: NewCloseAllSessionsCaptchaParams): CloseAllSessionsCaptchaHandler

    }

}
