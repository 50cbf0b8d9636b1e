/*
 * Contract for reading the customer: a one-shot suspending fetch, a suspending refresh that
 * reports its outcome as a Result, and a Flow for observing changes.
 */
package ru.zalvovik.common.domain.customer.api.data;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import kotlinx.coroutines.flow.Flow;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;

public interface CustomerRepository {

    Object fetchCustomer(Continuation<? super Customer> continuation);

    Object refreshCustomer(Continuation<? super Result<Customer>> continuation);

    Flow<Customer> observeCustomer();
}
