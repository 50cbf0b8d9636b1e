/*
 * Dagger factory entry that binds OtpRepositoryImpl to SetupPinDataSource through
 * AuthSetupPinModule; checkNotNullFromProvides throws NullPointerException if that provider yields
 * null, so no null reaches an injection site.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource;
import ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.OtpRepositoryImpl;

public abstract class AuthSetupPinDataSourceModule implements Factory {

    public static SetupPinDataSource provideSetupPinDataSource(OtpRepositoryImpl dataSource) {
        return Preconditions.checkNotNullFromProvides(AuthSetupPinModule.INSTANCE.provideSetupPinDataSource(dataSource));
    }
}
