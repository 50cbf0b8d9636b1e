/*
 * Completes digital card PIN setup once a captcha is solved. The captcha answer is sent together
 * with the stored session and phone. On success the user sees a confirmation and is taken to the
 * card's settings. Instances come from the Factory, so the three strings fixed at creation are
 * reused on every verification attempt.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.main.digitalcard.impl.StringResources
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinCodeRepository
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardScreen

internal class DcPinConfirmCaptchaHandler(
    private val phone: String,
    private val sessionId: String,
    private val settingKey: String,
    private val router: MainRouter,
    private val pinCodeSetter: SetPinCodeRepository,
    private val activityMessages: ActivityMessenger,
    private val tabsRouter: TabsRouter
) : CaptchaVerifier {

    /**
     * A failure from submitPin comes back unchanged, with no message and no navigation. The empty
     * map drops the success value, so callers only learn whether it passed.
     */
    override suspend fun verifyCaptcha(captchaResult: String): Result<Unit> =
        pinCodeSetter.submitPin(sessionId, phone, captchaResult).map { }.onSuccess {
            activityMessages.showSuccessMessageResource(StringResources.digital_card_pin_code_success_set)
            // This runs only after a successful submit. It opens the digital card tab and then its
            // settings screen for settingKey as a new chain.
            router.newChain(
                tabsRouter.getTabScreen(SelectedTab.DigitalCard()),
                SettingDigitalCardScreen(
                    settingKey,
                    true
                )
            )
        }

    interface Factory {
        fun create(
            phone: String,
            sessionId: String,
            settingKey: String
        ): DcPinConfirmCaptchaHandler
    }
}
