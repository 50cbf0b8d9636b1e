/*
 * Dagger provider that wraps an injected AppSettingsDataStore as AppSettingsStorage via
 * AppSettingsStore.INSTANCE.createStorage, and fails on a null result.
 */
package ru.zalvovik.data.storage.appsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppSettingsStorageModule implements Factory {
    public static AppSettingsStorage provideStorage(AppSettingsDataStore dataStore) {
        return Preconditions.checkNotNullFromProvides(AppSettingsStore.INSTANCE.createStorage(dataStore));
    }
}
