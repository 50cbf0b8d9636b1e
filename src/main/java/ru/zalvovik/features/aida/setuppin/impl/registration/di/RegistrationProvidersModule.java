/*
 * Binds each registration-specific implementation to the shared setup-pin interface it serves: the
 * captcha, phone-code and PIN use cases, the access-code analytics, two repositories and the
 * router. Every method returns its argument unchanged, so the only effect is widening the type.
 * The factory classes call these methods through the single INSTANCE, which means changing a
 * binding here changes what all callers of that interface receive.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase;
import ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationRouter;
import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics;
import ru.zalvovik.features.aida.setuppin.impl.registration.analytics.AccessCodeAnalytics;
import ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationOtpConfirmRepository;
import ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationPinRepository;
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.CaptchaRegistrationUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.PhoneCodeRegistrationUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.PinRegistrationUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.registration.router.SetupPinRouter;

public final class RegistrationProvidersModule {

    /**
     * One shared instance is enough because the provider methods hold no state.
     */
    public static final RegistrationProvidersModule INSTANCE = new RegistrationProvidersModule();

    public final SetupPinUseCase provideRegistrationUseCase(CaptchaRegistrationUseCaseImpl useCase) {
        return useCase;
    }

    /**
     * The SmsCodeUseCase binding is served by the phone-code registration implementation.
     */
    public final SmsCodeUseCase provideConfirmRegistrationUseCase(PhoneCodeRegistrationUseCaseImpl useCase) {
        return useCase;
    }

    /**
     * The method name and the types pair differently here: the resend-OTP provider returns the PIN
     * registration use case typed as PinValidationUseCase.
     */
    public final PinValidationUseCase provideResendOtpUseCase(PinRegistrationUseCaseImpl useCase) {
        return useCase;
    }

    public final SetupPinAnalytics provideAnalytics(AccessCodeAnalytics analytics) {
        return analytics;
    }

    /**
     * The data-source binding is backed by the OTP-confirm repository.
     */
    public final SetupPinDataSource provideLocalDataSource(RegistrationOtpConfirmRepository repository) {
        return repository;
    }

    /**
     * The repository binding is backed by the PIN repository, not the OTP-confirm one used for the
     * data source.
     */
    public final SetupPinRepository provideRemoteDataSource(RegistrationPinRepository repository) {
        return repository;
    }

    public final SetupPinRegistrationRouter provideRouter(SetupPinRouter router) {
        return router;
    }

}
