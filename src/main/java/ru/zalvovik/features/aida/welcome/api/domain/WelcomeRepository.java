package ru.zalvovik.features.aida.welcome.api.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Репозиторий для выполнения действий с аутентификацией.
 */
public interface WelcomeRepository {

    /**
     * Подтвердить OTP.
     *
     * @param phone номер телефона.
     * @param otp код для верификации.
     */
    @Nullable
    public Object confirmOtp(@NonNull String phone, @NonNull String otp, @NonNull Continuation continuation);
}
