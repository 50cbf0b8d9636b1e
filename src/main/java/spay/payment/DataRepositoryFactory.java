/*
 * Creates a new DataRepository around the provider's DataSource on each get call and rejects a
 * null result through Dagger's provides check.
 */
package spay.payment;

public final class DataRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider dataSourceProvider;

    public DataRepositoryFactory(EmptyStub2 emptyStub2, javax.inject.Provider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        return (DataRepository) dagger.internal.Preconditions.checkNotNullFromProvides(new DataRepository((DataSource) this.dataSourceProvider.get()));
    }
}
