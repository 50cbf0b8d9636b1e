/*
 * Use case that opens a customer session and resumes with a Result of AuthenticationData; its
 * static bridge lets callers omit sessionId.
 */
package ru.zalvovik.common.domain.customer.api.domain.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.customer.api.domain.model.AuthenticationData;

public interface CustomerOpenSessionUseCase {
    // Default-argument bridge: sessionId becomes null when bit 1 of the mask is set.
    static Object invoke$default(CustomerOpenSessionUseCase useCase, String customerId, String sessionId,
            Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-0E7RQCE");
        }
        // Only bit 1 is checked, so customerId is always forwarded as given; for example, mask 2
        // sends null as sessionId while mask 1 changes nothing.
        return useCase.invoke(customerId, (mask & 2) != 0 ? null : sessionId, continuation);
    }

    Object invoke(String customerId, String sessionId, Continuation<? super Result<AuthenticationData>> continuation);
}
