/*
 * Provides the SbpSettingsApi service, created by
 * SbpSettingsModule.INSTANCE.provideSbpSettingsService from the given Retrofit instance.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi;

public abstract class SbpSettingsDataModule implements Factory {
    public static SbpSettingsApi provideSbpSettingsDataApi(Retrofit retrofit) {
        // A null service is rejected here with an exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.provideSbpSettingsService(retrofit));
    }
}
