/*
 * Contract for customer sessions keyed by customer and session id: suspending open and close, plus
 * a non-suspending clearSessions.
 */
package ru.zalvovik.common.domain.customer.api.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CustomerSessionRepository {

    Object openSession(String customerId, String confirmationCode, String sessionId, Continuation<? super Unit> continuation);

    Object closeSession(String customerId, String sessionId, Continuation<? super Unit> continuation);

    void clearSessions();
}
