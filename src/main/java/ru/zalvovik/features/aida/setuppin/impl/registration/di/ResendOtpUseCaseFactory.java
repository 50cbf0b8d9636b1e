/*
 * Dagger factory helper that supplies PinValidationUseCase from the PIN registration
 * implementation, via the module's resend-OTP provider.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase;
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.PinRegistrationUseCaseImpl;

public abstract class ResendOtpUseCaseFactory implements Factory<PinValidationUseCase> {
  public static PinValidationUseCase provide(
      PinRegistrationUseCaseImpl pinRegistrationUseCaseImpl) {
    // The instance passes through the provider unchanged and is rejected only if it is null.
    return Preconditions.checkNotNullFromProvides(RegistrationProvidersModule.INSTANCE.provideResendOtpUseCase(pinRegistrationUseCaseImpl));
  }
}
