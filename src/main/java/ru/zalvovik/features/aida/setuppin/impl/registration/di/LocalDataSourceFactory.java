/*
 * Dagger factory helper that supplies the SetupPinDataSource binding, backed by the OTP-confirm
 * repository and obtained through the providers module.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource;
import ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationOtpConfirmRepository;

public abstract class LocalDataSourceFactory implements Factory<SetupPinDataSource> {
  public static SetupPinDataSource provide(
      RegistrationOtpConfirmRepository registrationOtpConfirmRepository) {
    // Any null coming out of the provider method is rejected here with an exception instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(RegistrationProvidersModule.INSTANCE.provideLocalDataSource(registrationOtpConfirmRepository));
  }
}
