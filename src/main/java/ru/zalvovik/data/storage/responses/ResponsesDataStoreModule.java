/*
 * Dagger provider that builds the responses DataStore from a Context via
 * ResponsesDataStoreProvider.INSTANCE and turns a null result into NullPointerException.
 */
package ru.zalvovik.data.storage.responses;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResponsesDataStoreModule implements Factory {
    public static DataStore provideDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(ResponsesDataStoreProvider.INSTANCE.createDataStore(context));
    }
}
