/*
 * Static provider that exposes CustomerDataStore as the CustomerSessionRepository through the
 * module's provideCustomerRepository, so injected session opens and closes reach that store;
 * Dagger's check throws on null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository;
import ru.zalvovik.common.domain.customer.impl.data.CustomerDataStore;

public abstract class CustomerSessionDataModule implements Factory {
    public static CustomerSessionRepository provideSessionRepository(CustomerDataStore customerDataStore) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerRepository(customerDataStore));
    }
}
