/*
 * Picks the endpoint for the SMS code request and sends it through the captcha interactor as a
 * POST.
 */
package ru.zalvovik.features.aida.welcome.impl.domain

import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.features.aida.welcome.api.domain.SmsCodeRepository
import ru.zalvovik.features.captcha.api.domain.CaptchaInteractor
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod

class WelcomeIdentificationImpl(
    private val storage: DradadexSettingsStorage,
    private val captchaApi: CaptchaInteractor
) : SmsCodeRepository {

    override suspend fun sendSmsCode() = run {

        // If getDradadexSettings returns saved settings, the v2 OTP authentication path is used.
        // If it returns null, the v1 identification path is used.
        val endpoint = if (storage.getDradadexSettings() != null) {
            "/profile-api/v2/sec/authentication/byOtp/otp"
        } else {
            "/profile-api/v1/sec/identification"
        }

        // The return type of sendSmsCode is inferred from run, so the method returns whatever
        // callCaptchaEndpoint yields.
        captchaApi.callCaptchaEndpoint(endpoint = endpoint, method = HttpMethod.POST)
    }
}
