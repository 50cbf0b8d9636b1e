/*
 * Suspending use case that refreshes the customer and resumes with a Result, so success or failure
 * arrives in the returned value.
 */
package ru.zalvovik.common.domain.customer.api.domain.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;

public interface CustomerRefreshUseCase {
    Object invoke(Continuation<? super Result<Customer>> continuation);
}
