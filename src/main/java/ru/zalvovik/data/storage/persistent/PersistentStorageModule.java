/*
 * The injected PersistentDataStore goes through PersistentDataStoreFactory.INSTANCE.adapt, and
 * checkNotNullFromProvides turns a null adapter into a NullPointerException when it is injected.
 */
package ru.zalvovik.data.storage.persistent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PersistentStorageModule implements Factory {
    /**
     * Dagger provider that adapts PersistentDataStore into DradadexSettingsStorage.
     */
    public static DradadexSettingsStorage provideStorage(PersistentDataStore dataStore) {
        return Preconditions.checkNotNullFromProvides(PersistentDataStoreFactory.INSTANCE.adapt(dataStore));
    }
}
