package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.sbpsettings.api.SbpSettingsFetcher
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsScreen

/**
 * Обработчик капчи при подтверждении удаления банка по умолчанию.
 * При успехе показывает сообщение, сбрасывает состояние и возвращает на экран настроек СБП.
 *
 * @constructor
 * @param phone строка, передаваемая вместе с кодом капчи.
 * @param navigator роутер навигации.
 * @param settingsApi интерфейс настроек СБП.
 * @param messenger интерфейс показа коротких сообщений.
 * @param flowController интерфейс состояния настроек СБП.
 */
class DeleteDefaultBankCaptchaSubmitter(
    private val phone: String,
    private val navigator: MainRouter,
    private val settingsApi: SbpSettingsFetcher,
    private val messenger: ActivityMessenger,
    private val flowController: SbpSettingsStore
) : CaptchaVerifier {

    /**
     * The captcha code goes first and the phone second. Both are strings, so swapping them still
     * compiles. On failure the Result is returned untouched, with no message, reset or navigation.
     */
    override suspend fun verifyCaptcha(code: String): Result<Unit> = settingsApi.fetch(code, phone).onSuccess {
        messenger.showSuccessMessageResource(SbpSettingsStringIds.delete_default_bank_success_message)
        // The reset runs before backTo, so the store is already cleared when the settings screen
        // is reached.
        flowController.reset()
        navigator.backTo(SbpSettingsScreen.INSTANCE)
    }

    interface Factory {
        fun create(phone: String): DeleteDefaultBankCaptchaSubmitter
    }
}
