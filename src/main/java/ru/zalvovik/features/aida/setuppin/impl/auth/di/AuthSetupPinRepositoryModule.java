/*
 * Dagger factory entry that binds SetPinRepositoryImpl to SetupPinRepository through
 * AuthSetupPinModule; checkNotNullFromProvides throws NullPointerException if that provider yields
 * null, so no null reaches an injection site.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository;
import ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.SetPinRepositoryImpl;

public abstract class AuthSetupPinRepositoryModule implements Factory {

    public static SetupPinRepository provideSetupPinRepository(SetPinRepositoryImpl setPinRepository) {
        return Preconditions.checkNotNullFromProvides(AuthSetupPinModule.INSTANCE.provideSetupPinRepository(setPinRepository));
    }
}
