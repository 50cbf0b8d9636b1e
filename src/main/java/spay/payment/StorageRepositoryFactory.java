/*
 * Dagger factory that builds a StorageRepository from the storage source provider.
 */
package spay.payment;

public final class StorageRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider storageSourceProvider;

    public StorageRepositoryFactory(StorageModule storageModule, javax.inject.Provider storageSourceProvider) {
        this.storageSourceProvider = storageSourceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call creates a new repository over the provided StorageSource, and
        // checkNotNullFromProvides returns it.
        return (StorageRepository) dagger.internal.Preconditions.checkNotNullFromProvides(new StorageRepository((StorageSource) this.storageSourceProvider.get()));
    }
}
