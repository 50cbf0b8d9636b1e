/*
 * Implements the one-shot customer load by handing the caller's continuation straight to the
 * repository's fetchCustomer, so the suspension, the returned Customer and any failure all come
 * from the repository unchanged.
 */
package ru.zalvovik.common.domain.customer.impl.domain.usecase;

import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;

import ru.zalvovik.common.domain.customer.api.data.CustomerRepository;
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase;

public final class GetCustomerUseCaseImpl implements CustomerLoadUseCase {
	public final CustomerRepository repository;

	public GetCustomerUseCaseImpl(CustomerRepository repository) {
		this.repository = repository;
	}

	@Override
	public Object invoke(Continuation<? super Customer> continuation) {
		return repository.fetchCustomer(continuation);
	}
}
