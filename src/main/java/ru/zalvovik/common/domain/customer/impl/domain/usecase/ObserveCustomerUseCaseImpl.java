/*
 * Exposes the repository's customer stream as the session flow use case: invoke returns
 * observeCustomer() as is, with no mapping or filtering, so collectors get the repository's own
 * flow.
 */
package ru.zalvovik.common.domain.customer.impl.domain.usecase;

import kotlinx.coroutines.flow.Flow;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;

import ru.zalvovik.common.domain.customer.api.data.CustomerRepository;
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase;

public final class ObserveCustomerUseCaseImpl implements CustomerSessionFlowUseCase {
	public final CustomerRepository repository;

	public ObserveCustomerUseCaseImpl(CustomerRepository repository) {
		this.repository = repository;
	}

	@Override
	public Flow<Customer> invoke() {
		return repository.observeCustomer();
	}
}
