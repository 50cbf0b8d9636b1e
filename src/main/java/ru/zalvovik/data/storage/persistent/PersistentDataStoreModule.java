/*
 * Dagger provider that builds the persistent DataStore from a Context via
 * PersistentDataStoreFactory.INSTANCE and turns a null result into NullPointerException.
 */
package ru.zalvovik.data.storage.persistent;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PersistentDataStoreModule implements Factory {
    public static DataStore provideDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(PersistentDataStoreFactory.INSTANCE.createDataStore(context));
    }
}
