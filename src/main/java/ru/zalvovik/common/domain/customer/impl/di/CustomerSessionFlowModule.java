/*
 * Static provider that exposes ObserveCustomerUseCaseImpl as the CustomerSessionFlowUseCase
 * through the CustomerModule singleton, so consumers of the customer Flow receive that
 * implementation; a null from the module throws.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase;
import ru.zalvovik.common.domain.customer.impl.domain.usecase.ObserveCustomerUseCaseImpl;

public abstract class CustomerSessionFlowModule implements Factory {
    public static CustomerSessionFlowUseCase provideSessionFlowUseCase(ObserveCustomerUseCaseImpl observeCustomerUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerSessionFlowUseCase(observeCustomerUseCaseImpl));
    }
}
