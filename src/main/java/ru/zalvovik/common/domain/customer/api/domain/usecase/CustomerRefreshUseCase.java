package ru.zalvovik.common.domain.customer.api.domain.usecase;

import kotlin.coroutines.Continuation;

public interface CustomerRefreshUseCase {
    /**
     * This is a suspend function, so the result type is Object.
     */
    Object invoke(Continuation continuation);
}
