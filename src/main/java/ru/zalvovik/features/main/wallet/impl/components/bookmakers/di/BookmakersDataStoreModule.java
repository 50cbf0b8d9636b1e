package ru.zalvovik.features.main.wallet.impl.components.bookmakers.di;

import android.content.Context;

import androidx.datastore.core.i;

public abstract class BookmakersDataStoreModule implements dagger.internal.Factory {

    public static i provideBookmakersDataStore(Context context) {
        // This delegates to BookmakersUiStateModule.INSTANCE.createDataStore. The cast throws
        // ClassCastException if the result is not an i.
        return (i) dagger.internal.Preconditions.checkNotNullFromProvides(BookmakersUiStateModule.INSTANCE.createDataStore(context));
    }
}
