/*
 * Dagger factory helper that exposes the phone-code registration use case as SmsCodeUseCase
 * through the shared providers module instance.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase;
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.PhoneCodeRegistrationUseCaseImpl;

public abstract class ConfirmRegistrationUseCaseFactory implements Factory<SmsCodeUseCase> {
  public static SmsCodeUseCase provide(
      PhoneCodeRegistrationUseCaseImpl phoneCodeRegistrationUseCaseImpl) {
    // The null check runs on the provider's return value, which here is the same object that was
    // passed in.
    return Preconditions.checkNotNullFromProvides(RegistrationProvidersModule.INSTANCE.provideConfirmRegistrationUseCase(phoneCodeRegistrationUseCaseImpl));
  }
}
