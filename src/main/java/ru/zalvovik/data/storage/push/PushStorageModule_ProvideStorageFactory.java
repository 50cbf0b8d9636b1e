/*
 * Static Dagger provision method that delegates to PushStorageModule.createStorage and rejects a
 * null result with a NullPointerException.
 */
package ru.zalvovik.data.storage.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushStorageModule_ProvideStorageFactory implements Factory {
    /**
     * Dagger provider that builds PushTokenStorage from PushDataRepository.
     */
    public static PushTokenStorage provideStorage(PushDataRepository dataStore) {
        return Preconditions.checkNotNullFromProvides(PushStorageModule.INSTANCE.createStorage(dataStore));
    }
}
