/*
 * Supplies the settings DataStore for injection through the shared FilterHistoryModule.INSTANCE.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import android.content.Context;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;

public abstract class FilterSettingsStoreModule implements Factory {

    public static DataStore provideSettingsDataStore(Context context) {
        // The store comes from the module's provideFilterDataStore method, and a null result makes
        // checkNotNullFromProvides throw.
        return (DataStore) dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideFilterDataStore(context));
    }
}
