package ru.zalvovik.features.aida.welcome.api.domain.otp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Интерфейс для работы с отправкой OTP.
 */
public interface OtpSender {

    /**
     * Вызов {@link #sendOtp} с аргументами по умолчанию: бит 4 в маске означает, что третий параметр равен null.
     */
    static Object sendOtp$default(OtpSender sender, String phone, String otp, String reqVerificationId, Continuation continuation, int mask, Object marker) {
        // A non-null marker always throws, so this helper works only for direct calls that pass
        // marker as null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-BWLJW6A");
        }
        // Only bit 4 of the mask is read. Mask 4 turns reqVerificationId into null, and mask 0
        // passes it through unchanged.
        return sender.sendOtp(phone, otp, (mask & 4) != 0 ? null : reqVerificationId, continuation);
    }

    /**
     * Отправить OTP.
     *
     * @param phone телефон.
     * @param otp OTP для верификации.
     * @param reqVerificationId необязательный параметр.
     */
    @Nullable
    public Object sendOtp(@NonNull String phone, @NonNull String otp, @Nullable String reqVerificationId, @NonNull Continuation continuation);
}
