/*
 * Static provider that exposes GetCustomerUseCaseImpl as the CustomerLoadUseCase through the
 * module's provideGetCustomerUseCase; Dagger's provides check throws if the result is null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase;
import ru.zalvovik.common.domain.customer.impl.domain.usecase.GetCustomerUseCaseImpl;

public abstract class CustomerLoadUseCaseModule implements Factory {
    public static CustomerLoadUseCase provideLoadUseCase(GetCustomerUseCaseImpl getCustomerUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideGetCustomerUseCase(getCustomerUseCaseImpl));
    }
}
