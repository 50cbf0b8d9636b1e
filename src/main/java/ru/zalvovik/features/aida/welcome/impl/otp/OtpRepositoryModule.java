/*
 * Exposes WelcomeOtpProvider as the OtpInteractorFactory through one shared INSTANCE.
 */
package ru.zalvovik.features.aida.welcome.impl.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

/**
 * Модуль для предоставления информации об OTP.
 */
public final class OtpRepositoryModule {
    public static final OtpRepositoryModule INSTANCE = new OtpRepositoryModule();

    public final OtpInteractorFactory provideOtpRepository(WelcomeOtpProvider otpProvider) {
        // Returns the same object; only its static type widens.
        return otpProvider;
    }
}
