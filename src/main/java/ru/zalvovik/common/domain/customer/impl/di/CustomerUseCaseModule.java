/*
 * Static provider that exposes AuthenticationUseCase as the CustomerOpenSessionUseCase through the
 * CustomerModule singleton, so opening a session resolves to that class; Dagger's provides check
 * throws if the module returns null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerOpenSessionUseCase;
import ru.zalvovik.common.domain.customer.impl.domain.AuthenticationUseCase;

public abstract class CustomerUseCaseModule implements Factory {
    public static CustomerOpenSessionUseCase provideCustomerUseCase(AuthenticationUseCase authenticationUseCase) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerOpenSessionUseCase(authenticationUseCase));
    }
}
