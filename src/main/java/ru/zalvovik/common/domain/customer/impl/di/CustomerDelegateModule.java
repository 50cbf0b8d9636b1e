/*
 * Static provider that hands the CustomerDomainDelegate to the CustomerModule singleton and
 * returns the result as a DelegateResolver; Dagger's provides check throws if the module yields
 * null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDomainDelegate;
import ru.zalvovik.core.delegate.DelegateResolver;

public abstract class CustomerDelegateModule implements Factory {
    public static DelegateResolver provideCustomerDelegate(CustomerDomainDelegate customerDomainDelegate) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerDelegate(customerDomainDelegate));
    }
}
