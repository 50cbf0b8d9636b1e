/*
 * Supplies the filter DataStore for injection by asking the shared FilterHistoryModule.INSTANCE
 * for it.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import android.content.Context;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;

public abstract class FilterDataStoreModule implements Factory {

    public static DataStore provideFilterDataStore(Context context) {
        // The store comes from provideTempPeriodDataStore, and checkNotNullFromProvides throws if
        // it is null.
        return (DataStore) dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideTempPeriodDataStore(context));
    }
}
