/*
 * Dagger factory entry that binds VerifyCaptchaUseCaseImpl to SetupPinUseCase through
 * AuthSetupPinModule; checkNotNullFromProvides throws NullPointerException if that provider yields
 * null, so no null reaches an injection site.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCaptchaUseCaseImpl;

public abstract class AuthSetPinUseCaseModule implements Factory {

    public static SetupPinUseCase provideSetPinUseCase(VerifyCaptchaUseCaseImpl useCaseImpl) {
        return Preconditions.checkNotNullFromProvides(AuthSetupPinModule.INSTANCE.provideSetPinUseCase(useCaseImpl));
    }
}
