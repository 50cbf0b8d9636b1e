/*
 * Singleton provider that exposes the concrete CustomerDataImpl under the CustomerRepository
 * interface by returning the same instance.
 */
package ru.zalvovik.common.domain.customer.impl.data;

import ru.zalvovik.common.domain.customer.api.data.CustomerRepository;

public final class CustomerDataModule {
    public static final CustomerDataModule INSTANCE = new CustomerDataModule();

    public final CustomerRepository provideCustomerRepository(CustomerDataImpl dataImpl) {
        return dataImpl;
    }

}
