/*
 * Supplies Dagger with an OtpInteractorFactory by passing the WelcomeOtpProvider to
 * OtpRepositoryModule.INSTANCE, which returns it unchanged.
 */
package ru.zalvovik.features.aida.welcome.impl.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

/**
 * Фабрика для предоставления информации об OTP.
 */
public abstract class OtpRepositoryFactory implements Factory {

    public static OtpInteractorFactory provideOtpRepository(WelcomeOtpProvider otpProvider) {
        // A null result raises an exception instead of being injected.
        return Preconditions.checkNotNullFromProvides(OtpRepositoryModule.INSTANCE.provideOtpRepository(otpProvider));
    }
}
