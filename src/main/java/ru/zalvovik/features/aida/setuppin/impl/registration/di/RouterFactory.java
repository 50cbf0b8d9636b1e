/*
 * Dagger factory helper that exposes SetupPinRouter as the SetupPinRegistrationRouter binding
 * through the providers module.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationRouter;
import ru.zalvovik.features.aida.setuppin.impl.registration.router.SetupPinRouter;

public abstract class RouterFactory implements Factory<SetupPinRegistrationRouter> {
  public static SetupPinRegistrationRouter provide(SetupPinRouter setupPinRouter) {
    // A null router from the provider throws here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(RegistrationProvidersModule.INSTANCE.provideRouter(setupPinRouter));
  }
}
