/*
 * Singleton provider module for the auth setup-pin flow: each of its seven methods takes a
 * concrete implementation and returns it unchanged under its api interface, so the upcast is the
 * whole binding. The factory classes in this package call these methods on INSTANCE and wrap each
 * result in a null check. Nothing is created or cached here; the lifetime of each instance is
 * decided by whoever supplies the argument.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase;
import ru.zalvovik.features.aida.setuppin.impl.auth.analytics.AuthPinAnalytics;
import ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.OtpRepositoryImpl;
import ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.SetPinRepositoryImpl;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.ConfirmPinUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCaptchaUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCodeUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics;

public final class AuthSetupPinModule {

    /**
     * Set once in the static initializer; every factory class in this package reaches the module
     * only through this field.
     */
    public static final AuthSetupPinModule INSTANCE;

    /**
     * SetupPinUseCase for this flow is backed by VerifyCaptchaUseCaseImpl, so swapping it means
     * changing this parameter and AuthSetPinUseCaseModule together.
     */
    public final SetupPinUseCase provideSetPinUseCase(VerifyCaptchaUseCaseImpl instance) {
        return instance;
    }

    public final SmsCodeUseCase provideSmsCodeUseCase(VerifyCodeUseCaseImpl instance) {
        return instance;
    }

    public final SetupPinRepository provideSetupPinRepository(SetPinRepositoryImpl instance) {
        return instance;
    }

    public final PinValidationUseCase providePinValidationUseCase(ConfirmPinUseCaseImpl instance) {
        return instance;
    }

    public final SetupPinAnalytics provideAnalytics(AuthPinAnalytics instance) {
        return instance;
    }

    public final SetupPinDataSource provideSetupPinDataSource(OtpRepositoryImpl instance) {
        return instance;
    }

    /**
     * The parameter is the impl-package SetupPinAuthRouter, written fully qualified because the
     * api type of the same name is imported.
     */
    public final SetupPinAuthRouter provideAuthRouter(ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouter instance) {
        return instance;
    }

    static {
        // Reading INSTANCE triggers class initialization first, so a factory never sees it as
        // null.
        INSTANCE = new AuthSetupPinModule();
    }
}
