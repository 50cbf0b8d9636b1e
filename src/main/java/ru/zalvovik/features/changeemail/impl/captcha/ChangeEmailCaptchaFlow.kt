/*
 * Checks a captcha by sending the answer together with params.email through the change-email use
 * case. The use case's Result is returned to the caller unchanged. Only when that Result is a
 * success does the flow log analytics, leave the current screen, open settings with the
 * email-changed flag set, and show a success toast, in that order. A failure causes none of these
 * effects. The Factory builds one flow for each set of params.
 */
package ru.zalvovik.features.changeemail.impl.captcha

import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.changeemail.impl.R
import ru.zalvovik.features.changeemail.impl.analytics.ChangeEmailAnalytics
import ru.zalvovik.features.changeemail.impl.domain.ChangeEmailUseCase
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.features.settings.api.SettingsScreenTarget

internal class ChangeEmailCaptchaFlow(
    private val params: ChangeEmailCaptchaParams,
    private val repository: ChangeEmailUseCase,
    private val navigator: MainRouter,
    private val activityNotifier: ActivityMessenger,
    private val settingsKey: SettingsScreenTarget,
    private val analytics: ChangeEmailAnalytics,
    private val navigationBridge: NavigationDispatcher
) : CaptchaVerifier {

    override suspend fun verifyCaptcha(answer: String): Result<Unit> {
        // also hands back the same Result, so the caller sees the same success or failure.
        return repository.changeEmail(params.email, answer).also { result ->
            if (result.isSuccess) {
                analytics.reportSaveDefault()
                // The current screen is left first. Settings is then dispatched with the same
                // navigator passed as its router.
                navigator.exit()
                // This success path is the only place here that sends settings a params object
                // with isEmailChanged set to true.
                navigationBridge.dispatchWithKey(
                    screen = settingsKey,
                    params = SettingsScreenParams(isEmailChanged = true),
                    router = navigator
                )
                // The title and description both come from this module's string resources.
                activityNotifier.showSuccessMessageResource(
                    titleRes = R.string.change_email_toast_notification_title,
                    descriptionRes = R.string.change_email_toast_notification_description
                )
            }
        }
    }

    /**
     * Takes only the params; the flow's other dependencies are supplied by whatever implements
     * this interface.
     */
    interface Factory {
        fun create(params: ChangeEmailCaptchaParams): ChangeEmailCaptchaFlow
    }
}
