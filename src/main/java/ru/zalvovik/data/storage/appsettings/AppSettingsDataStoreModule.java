/*
 * Dagger provider that builds the app-settings DataStore from a Context via
 * AppSettingsStore.INSTANCE, turning a null result into NullPointerException.
 */
package ru.zalvovik.data.storage.appsettings;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppSettingsDataStoreModule implements Factory {
    public static DataStore provideDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(AppSettingsStore.INSTANCE.createDataStore(context));
    }
}
