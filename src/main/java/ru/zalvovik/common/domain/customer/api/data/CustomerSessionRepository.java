package ru.zalvovik.common.domain.customer.api.data;

import kotlin.coroutines.Continuation;

public interface CustomerSessionRepository {

    Object openSession(String customerId, String confirmationCode, String sessionId, Continuation continuation);

    Object closeSession(String customerId, String sessionId, Continuation continuation);

    /**
     * This one does not suspend, so it completes before returning.
     */
    void clearSessions();
}
