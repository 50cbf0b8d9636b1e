/*
 * Dagger factory entry that binds VerifyCodeUseCaseImpl to SmsCodeUseCase through
 * AuthSetupPinModule; checkNotNullFromProvides throws NullPointerException if that provider yields
 * null, so no null reaches an injection site.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCodeUseCaseImpl;

public abstract class AuthSmsCodeUseCaseModule implements Factory {

    public static SmsCodeUseCase provideSmsCodeUseCase(VerifyCodeUseCaseImpl verifyCodeUseCase) {
        return Preconditions.checkNotNullFromProvides(AuthSetupPinModule.INSTANCE.provideSmsCodeUseCase(verifyCodeUseCase));
    }
}
