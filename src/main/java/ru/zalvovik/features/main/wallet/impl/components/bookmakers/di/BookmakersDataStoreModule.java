package ru.zalvovik.features.main.wallet.impl.components.bookmakers.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

public abstract class BookmakersDataStoreModule implements dagger.internal.Factory {

    public static DataStore provideBookmakersDataStore(Context context) {
        // This delegates to BookmakersUiStateModule.INSTANCE.createDataStore. The cast throws
        // ClassCastException if the result is not a DataStore.
        return (DataStore) dagger.internal.Preconditions.checkNotNullFromProvides(BookmakersUiStateModule.INSTANCE.createDataStore(context));
    }
}
