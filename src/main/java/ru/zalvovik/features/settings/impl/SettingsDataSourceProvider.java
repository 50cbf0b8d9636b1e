/*
 * Supplies SettingsApi by delegating to SettingsModule, which builds it with Retrofit.create. A
 * null result is rejected by checkNotNullFromProvides with a NullPointerException.
 */
package ru.zalvovik.features.settings.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.settings.impl.data.SettingsApi;

public abstract class SettingsDataSourceProvider implements Factory<SettingsApi> {
    public static SettingsApi provideSettingsDataSource(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsDataSource(retrofit));
    }
}
