/*
 * Contract for customer session operations (listing, fetching info, closing all and confirming
 * one), each a suspending call in continuation-passing form.
 */
package ru.zalvovik.common.domain.customer.api.data;

import kotlin.coroutines.Continuation;

public interface CustomerSessionApi {
    // Default-argument bridge: customerId becomes null when bit 0 of the mask is set.
    static Object closeAllSessions$default(CustomerSessionApi api, String customerId, String confirmationCode,
            Continuation continuation, int mask, Object handler) {
        // A non-null handler means a super call with defaults, which this bridge rejects instead
        // of resolving.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeAllSessions-0E7RQCE");
        }
        // With mask 0 the given customerId is forwarded; confirmationCode and the continuation are
        // always passed as given.
        return api.closeAllSessions((mask & 1) != 0 ? null : customerId, confirmationCode, continuation);
    }

    Object fetchSessions(Continuation continuation);

    Object fetchSessionInfo(Continuation continuation);

    Object closeAllSessions(String customerId, String confirmationCode, Continuation continuation);

    Object confirmSession(String customerId, String confirmationCode, String sessionId, Continuation continuation);
}
