/*
 * Non-suspending use case returning a Flow of Customer updates to collect.
 */
package ru.zalvovik.common.domain.customer.api.domain.usecase;

import kotlinx.coroutines.flow.Flow;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;

public interface CustomerSessionFlowUseCase {

    Flow<Customer> invoke();
}
