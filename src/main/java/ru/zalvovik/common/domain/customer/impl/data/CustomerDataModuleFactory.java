/*
 * Static provider entry that delegates to the CustomerDataModule singleton and passes the result
 * through Dagger's provides check, which throws if the module returns null.
 */
package ru.zalvovik.common.domain.customer.impl.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.data.CustomerRepository;

public abstract class CustomerDataModuleFactory implements Factory {
    public static CustomerRepository provideCustomerRepository(CustomerDataImpl dataImpl) {
        return Preconditions.checkNotNullFromProvides(CustomerDataModule.INSTANCE.provideCustomerRepository(dataImpl));
    }
}
