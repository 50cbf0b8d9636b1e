/*
 * Static provider binding CustomerDomainImpl to the CustomerDomainApi interface through the
 * CustomerModule singleton; Dagger's provides check throws if the module returns null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi;
import ru.zalvovik.common.domain.customer.impl.domain.CustomerDomainImpl;

public abstract class CustomerDomainModule implements Factory {
    public static CustomerDomainApi provideCustomerDomain(CustomerDomainImpl customerDomainImpl) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerDomain(customerDomainImpl));
    }
}
