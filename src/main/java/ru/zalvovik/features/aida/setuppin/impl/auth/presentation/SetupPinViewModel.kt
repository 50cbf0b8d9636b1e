/*
 * Supplies the auth-specific values that the shared SetupPinPresenter asks for. Each override
 * combines the PIN currently held in state with the phone and, where needed, the Aida v2 token
 * from initParams. The result is an OTP request, a captcha model or a PIN payload. All other
 * dependencies are passed straight to the superclass. These methods only build values, so each one
 * reflects the PIN in state at the moment it is called.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.presentation

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthRequest
import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.CaptchaMarker
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaParams
import ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper
import ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams
import ru.zalvovik.features.aida.setuppin.impl.common.presentation.SetupPassCodeState
import ru.zalvovik.features.aida.setuppin.impl.common.presentation.SetupPinPresenter
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider

/**
 * Auth variant of SetupPinPresenter. Phone and the Aida v2 token come from initParams, and the PIN
 * comes from the current state.
 */
class SetupPinViewModel(
    router: MainRouter,
    private val initParams: SetupPinCodeParams,
    postOtpUseCase: SmsCodeUseCase,
    collectionDataWarningBottomSheetNavigator: CollectDataWarningRouter,
    persistentDataStore: DradadexSettingsStorage,
    activityInteractionAssistant: ActivityMessenger,
    otpScreenNavigator: OtpScreenProvider,
    captchaScreenNavigator: CaptchaRoute,
    welcomeScreenNavigator: WelcomeNavigator,
    setupPinUseCase: PinValidationUseCase,
    authHelper: CustomerSetupHelper,
    navigatorHelper: PostLoginNavigator,
    analytics: SetupPinAnalytics
) : SetupPinPresenter(
    router,
    initParams,
    collectionDataWarningBottomSheetNavigator,
    persistentDataStore,
    postOtpUseCase,
    otpScreenNavigator,
    captchaScreenNavigator,
    setupPinUseCase,
    welcomeScreenNavigator,
    activityInteractionAssistant,
    authHelper,
    navigatorHelper,
    analytics
) {

    /**
     * Each tick sends an Auth OTP request for the launch phone and the current PIN. The received
     * time is passed through as timeoutMillis.
     */
    override fun onTimerTick(time: Long) {
        sendOtp(
            SetupPassCodeByOtpParams.Auth(
                phoneNumber = initParams.phone,
                timeoutMillis = time,
                pin = state.pin
            )
        )
    }

    /**
     * Builds the v1 captcha marker for the auth send-OTP screen. Unlike buildCaptchaParams, it
     * carries no access token, only the phone and PIN.
     */
    override fun buildCaptchaState(captchaType: CaptchaType): CaptchaMarker {
        return AidaV1CaptchaPostOtpParams.Auth(
            captchaType = captchaType,
            captchaScreen = CaptchaScreen.SEND_OTP_AUTH,
            phone = initParams.phone,
            pin = state.pin
        )
    }

    /**
     * Targets the same SEND_OTP_AUTH screen as the v1 marker, but adds accessTokenAidaV2 from
     * initParams.
     */
    override fun buildCaptchaParams(captchaType: CaptchaType): AidaV2CaptchaParams {
        return AidaV2CaptchaParams.Auth(
            captchaType = captchaType,
            captchaScreen = CaptchaScreen.SEND_OTP_AUTH,
            accessTokenAidaV2 = initParams.accessTokenAidaV2,
            pin = state.pin,
            phone = initParams.phone,
        )
    }

    /**
     * take(5) keeps at most the first five characters of the PIN, so "123456" is sent as "12345".
     * A shorter PIN such as "123" passes unchanged, and an empty one stays empty.
     */
    override fun currentPinParams(): PinCodeData {
        return AuthRequest(
            pin = state.pin.take(5),
            accessTokenAidaV2 = initParams.accessTokenAidaV2
        )
    }

    /**
     * SetupPinFragment resolves this factory through withCreationCallback and calls create with
     * its launch params.
     */
    interface ViewModelFactory {
        fun create(params: SetupPinCodeParams): SetupPinViewModel
    }
}
