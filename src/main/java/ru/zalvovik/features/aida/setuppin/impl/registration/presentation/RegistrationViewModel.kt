/*
 * Supplies the registration-specific inputs that the shared SetupPinPresenter asks for. These are
 * parameters for two captcha flavours, the PinCodeData used when setting the pin, and the OTP
 * request sent on each timer tick. Each builder combines the pin currently in state with the
 * phone, email, access token and offer flag from the assisted SetupPinCodeParams. The constructor
 * only forwards its dependencies to the presenter, pairing them by the named arguments shown
 * rather than by matching names; for example, postOtpUseCase becomes setPinUseCase.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase
import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.CaptchaMarker
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaParams
import ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper
import ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams
import ru.zalvovik.features.aida.setuppin.impl.common.presentation.SetupPassCodeState
import ru.zalvovik.features.aida.setuppin.impl.common.presentation.SetupPinPresenter
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationSetPinData
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider

/**
 * Hilt builds this view model only through RegistrationViewModelFactory, so it has to be requested
 * with a creation callback, as RegistrationFragment does.
 */
@HiltViewModel(assistedFactory = RegistrationViewModel.RegistrationViewModelFactory::class)
class RegistrationViewModel @AssistedInject constructor(
    router: MainRouter,
    @Assisted initParams: SetupPinCodeParams,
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
    analytics: SetupPinAnalytics,
) : SetupPinPresenter(
    router = router,
    params = initParams,
    welcomeNavigator = welcomeScreenNavigator,
    passcodeRouter = collectionDataWarningBottomSheetNavigator,
    persistentStorage = persistentDataStore,
    setPinUseCase = postOtpUseCase,
    otpNavigator = otpScreenNavigator,
    captchaRouter = captchaScreenNavigator,
    authUseCase = setupPinUseCase,
    dialogHelper = activityInteractionAssistant,
    pinHelper = authHelper,
    biometricHelper = navigatorHelper,
    analytics = analytics,
) {

    /**
     * Keeps the assisted params for the builders below, since the constructor parameter is
     * otherwise only forwarded to the presenter.
     */
    private val initParams: SetupPinCodeParams = initParams

    /**
     * Builds the access-token captcha flavour for the SEND_OTP_REGISTRATION screen, taking the pin
     * from state at the moment of the call.
     */
    override fun buildCaptchaParams(captchaType: CaptchaType): AidaV2CaptchaParams {
        val currentState = state

        return AidaV2CaptchaParams.Registration(
            captchaType = captchaType,
            captchaScreen = CaptchaScreen.SEND_OTP_REGISTRATION,
            pin = currentState.pin,
            accessTokenAidaV2 = initParams.accessTokenAidaV2,
            phone = initParams.phone,
            email = initParams.email,
            isAdultAndAcceptedOffer = initParams.isAdultAndAcceptedOffer
        )
    }

    /**
     * Builds the other captcha flavour for the same screen and pin. It carries no access token,
     * and the offer flag goes under isAdultAndOfferAccepted.
     */
    override fun buildCaptchaState(captchaType: CaptchaType): CaptchaMarker = AidaV1CaptchaPostOtpParams.Registration(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.SEND_OTP_REGISTRATION,
        phone = initParams.phone,
        pin = state.pin,
        email = initParams.email,
        isAdultAndOfferAccepted = initParams.isAdultAndAcceptedOffer,
    )

    /**
     * take(5) keeps at most the first five characters: a pin of 123456 becomes 12345, while 1234
     * passes unchanged.
     */
    override fun currentPinParams(): PinCodeData = RegistrationSetPinData(
        pin = state.pin.take(5),
        accessTokenAidaV2 = initParams.accessTokenAidaV2,
        email = initParams.email,
        isAdultAndAcceptedOffer = initParams.isAdultAndAcceptedOffer,

        )

    /**
     * On each tick, builds a new OTP request from the given timeout and the pin in state at that
     * moment, then hands it to sendOtp.
     */
    override fun onTimerTick(timeoutMillis: Long) {
        sendOtp(
            SetupPassCodeByOtpParams.Registration(
                phoneNumber = initParams.phone,
                timeoutMillis = timeoutMillis,
                pin = state.pin,
                email = initParams.email,
                isAdultAndAcceptedOffer = initParams.isAdultAndAcceptedOffer,
            )
        )
    }

    /**
     * Called from RegistrationFragment's creation callback. Hilt generates the implementation and
     * supplies every other constructor dependency.
     */
    @AssistedFactory
    internal interface RegistrationViewModelFactory {
        fun create(params: SetupPinCodeParams): RegistrationViewModel
    }
}
