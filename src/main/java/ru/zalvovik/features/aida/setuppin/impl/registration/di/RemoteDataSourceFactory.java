/*
 * Dagger factory helper that supplies the SetupPinRepository binding, backed by the PIN
 * registration repository, through the providers module.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository;
import ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationPinRepository;

public abstract class RemoteDataSourceFactory implements Factory<SetupPinRepository> {
  public static SetupPinRepository provide(
      RegistrationPinRepository registrationPinRepository) {
    // A null result from the provider is turned into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(RegistrationProvidersModule.INSTANCE.provideRemoteDataSource(registrationPinRepository));
  }
}
