/*
 * Static provider that passes CustomerDataSourceImpl through the module's
 * provideCustomerDataSource and returns it typed as CustomerSessionApi; Dagger's provides check
 * throws if the result is null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi;
import ru.zalvovik.common.domain.customer.impl.data.CustomerDataSourceImpl;

public abstract class CustomerProfileDataModule implements Factory {
    public static CustomerSessionApi provideProfileRepository(CustomerDataSourceImpl customerDataSourceImpl) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerDataSource(customerDataSourceImpl));
    }
}
