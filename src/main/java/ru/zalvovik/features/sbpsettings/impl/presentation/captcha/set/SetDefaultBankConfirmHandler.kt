/*
 * Checks a captcha answer, together with the assisted phone number, through SbpSettingsLookup, and
 * finishes the default-bank flow when the check succeeds. Dagger builds the handler through
 * Factory, which supplies the phone while the other collaborators are injected.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLookup
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore
import ru.zalvovik.features.sbpsettings.impl.R
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsScreen

class SetDefaultBankConfirmHandler @AssistedInject constructor(
        @Assisted private val phone: String,
        private val router: MainRouter,
        private val interactor: SbpSettingsLookup,
        private val messenger: ActivityMessenger,
        private val flow: SbpSettingsStore,
) : CaptchaVerifier {

    @AssistedFactory
    interface Factory {
        fun create(phone: String): SetDefaultBankConfirmHandler
    }

    /**
     * The success block runs only when lookup succeeds. It shows the success message, resets the
     * store, then navigates to the settings screen. A failure result is returned unchanged, with
     * none of these effects.
     */
    override suspend fun verifyCaptcha(captcha: String): Result<Unit> {
        return interactor.lookup(captcha, phone).onSuccess {
            messenger.showSuccessMessageResource(R.string.sbp_settings_bank_default_success_message)
            flow.reset()
            router.navigateTo(SbpSettingsScreen.INSTANCE)
        }
    }
}
