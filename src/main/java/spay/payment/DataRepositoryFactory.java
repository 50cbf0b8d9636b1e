package spay.payment;

public final class DataRepositoryFactory implements dagger.internal.d {
    public final javax.inject.a dataSourceProvider;

    public DataRepositoryFactory(EmptyStub2 emptyStub2, javax.inject.a dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new DataRepository from the current DataSource.
        return (DataRepository) dagger.internal.i.e(new DataRepository((DataSource) this.dataSourceProvider.get()));
    }
}
