/*
 * Dagger provider that wraps an injected DisplayUiDataStorage as DisplayUiStorage via
 * DisplayUiDataStore.INSTANCE.createStorage, and fails on a null result.
 */
package ru.zalvovik.data.storage.displayui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DisplayUiStorageModule implements Factory {
    public static DisplayUiStorage provideStorage(DisplayUiDataStorage dataStore) {
        return Preconditions.checkNotNullFromProvides(DisplayUiDataStore.INSTANCE.createStorage(dataStore));
    }
}
