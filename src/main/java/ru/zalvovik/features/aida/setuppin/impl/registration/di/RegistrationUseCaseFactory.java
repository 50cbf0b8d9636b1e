/*
 * Dagger factory helper that supplies the SetupPinUseCase binding, backed by the captcha
 * registration implementation, through the providers module.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase;
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.CaptchaRegistrationUseCaseImpl;

public abstract class RegistrationUseCaseFactory implements Factory<SetupPinUseCase> {
  public static SetupPinUseCase provide(
      CaptchaRegistrationUseCaseImpl captchaRegistrationUseCaseImpl) {
    // Throws when the provider yields null, so the injected SetupPinUseCase is never null.
    return Preconditions.checkNotNullFromProvides(RegistrationProvidersModule.INSTANCE.provideRegistrationUseCase(captchaRegistrationUseCaseImpl));
  }
}
