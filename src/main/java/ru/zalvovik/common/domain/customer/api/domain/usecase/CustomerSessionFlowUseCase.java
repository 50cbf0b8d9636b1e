package ru.zalvovik.common.domain.customer.api.domain.usecase;

import kotlinx.coroutines.flow.g;

public interface CustomerSessionFlowUseCase {

    /**
     * This does not suspend, so it returns its value immediately.
     */
    g invoke();
}
