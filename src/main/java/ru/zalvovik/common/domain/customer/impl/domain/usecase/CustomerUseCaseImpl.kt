/*
 * Implements the customer refresh use case: each invocation forwards straight to refreshCustomer
 * on CustomerRepository and returns its result.
 */
package ru.zalvovik.common.domain.customer.impl.domain.usecase

import ru.zalvovik.common.domain.customer.api.data.CustomerRepository
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase

class CustomerUseCaseImpl(private val repository: CustomerRepository) : CustomerRefreshUseCase {
    override suspend fun invoke() = repository.refreshCustomer()
}
