/*
 * Verifies a code together with an optional extra string as a suspending call that takes a
 * Continuation and returns an Object result; verifyCodeByDefault supplies null for an omitted
 * extra before calling verifyCode.
 */
package ru.zalvovik.features.otp.common.api.domain;

import kotlin.coroutines.Continuation;

public interface OtpCodeVerifier {

    Object verifyCode(String code, String extra, Continuation continuation);

    // Подставляет значения аргументов по умолчанию: бит 2 маски означает, что второй аргумент не передан.
    static Object verifyCodeByDefault(OtpCodeVerifier otpCodeVerifier, String code, String extra,
                                      Continuation continuation, int mask, Object superMarker) {
        // Any non-null superMarker throws UnsupportedOperationException before the mask is read.
        if (superMarker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: invoke-0E7RQCE");
        } else if ((mask & 2) != 0) {
            extra = null;
        }
        return otpCodeVerifier.verifyCode(code, extra, continuation);
    }
}
