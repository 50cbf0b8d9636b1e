/*
 * Dagger factory entry that exposes ConfirmPinUseCaseImpl as PinValidationUseCase by delegating to
 * AuthSetupPinModule, with checkNotNullFromProvides throwing NullPointerException if the result is
 * null.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.ConfirmPinUseCaseImpl;

public abstract class AuthPinValidationUseCaseModule implements Factory {

    public static PinValidationUseCase providePinValidationUseCase(ConfirmPinUseCaseImpl confirm) {
        return Preconditions.checkNotNullFromProvides(AuthSetupPinModule.INSTANCE.providePinValidationUseCase(confirm));
    }
}
