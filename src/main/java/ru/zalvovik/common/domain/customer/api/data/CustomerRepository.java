package ru.zalvovik.common.domain.customer.api.data;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g;

public interface CustomerRepository {

    Object fetchCustomer(Continuation continuation);

    Object refreshCustomer(Continuation continuation);

    /**
     * This one does not suspend and returns at once, unlike fetch and refresh.
     */
    g observeCustomer();
}
