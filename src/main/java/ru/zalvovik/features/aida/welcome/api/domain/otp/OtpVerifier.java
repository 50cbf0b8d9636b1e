package ru.zalvovik.features.aida.welcome.api.domain.otp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Интерфейс для верификации OTP.
 */
public interface OtpVerifier {

    /**
     * Вызов {@link #verifyOtp} с аргументами по умолчанию: бит 2 в маске означает, что второй параметр равен null.
     */
    static Object verifyOtp$default(OtpVerifier verifier, String phone, String reqVerificationId, Continuation continuation, int mask, Object marker) {
        // A non-null marker always throws, so this helper works only for direct calls that pass
        // marker as null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-0E7RQCE");
        }
        // Only bit 2 of the mask is read. Mask 2 turns reqVerificationId into null, and mask 0
        // passes it through unchanged.
        return verifier.verifyOtp(phone, (mask & 2) != 0 ? null : reqVerificationId, continuation);
    }

    /**
     * Верифицировать OTP.
     *
     * @param phone телефон.
     * @param reqVerificationId необязательный параметр.
     */
    @Nullable
    public Object verifyOtp(@NonNull String phone, @Nullable String reqVerificationId, @NonNull Continuation continuation);
}
