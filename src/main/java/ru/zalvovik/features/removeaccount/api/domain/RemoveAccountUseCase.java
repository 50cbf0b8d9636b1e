/*
 * Domain contract for removing an account, with a static bridge for callers that omit the SMS
 * code.
 */
package ru.zalvovik.features.removeaccount.api.domain;

import kotlin.coroutines.Continuation;

public interface RemoveAccountUseCase {
    Object invoke(String token, String smsCode, Continuation<? super kotlin.Result<kotlin.Unit>> continuation);

    // Default-argument bridge: bit 2 of mask leaves smsCode null.
    static Object invoke$default(RemoveAccountUseCase self, String token, String smsCode, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-0E7RQCE");
        }
        // Only bit 2 is checked: mask 2 passes null as smsCode, mask 0 keeps the given code, and
        // token is always forwarded as given.
        if ((mask & 2) != 0) {
            smsCode = null;
        }

        return self.invoke(token, smsCode, continuation);
    }
}
