/*
 * Static provider that exposes CustomerUseCaseImpl as the CustomerRefreshUseCase through the
 * module's provideCustomerRefreshUseCase; Dagger's provides check throws if the module returns
 * null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase;
import ru.zalvovik.common.domain.customer.impl.domain.usecase.CustomerUseCaseImpl;

public abstract class CustomerRefreshUseCaseModule implements Factory {
    public static CustomerRefreshUseCase provideRefreshUseCase(CustomerUseCaseImpl customerUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerRefreshUseCase(customerUseCaseImpl));
    }
}
