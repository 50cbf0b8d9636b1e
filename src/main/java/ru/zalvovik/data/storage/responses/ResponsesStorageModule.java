/*
 * Dagger provider that exposes an injected ResponsesRepositoryImpl as ResponsesStorage via
 * ResponsesDataStoreProvider.INSTANCE.toRepository, rejecting null.
 */
package ru.zalvovik.data.storage.responses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResponsesStorageModule implements Factory {
    public static ResponsesStorage provideStorage(ResponsesRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(ResponsesDataStoreProvider.INSTANCE.toRepository(repository));
    }
}
