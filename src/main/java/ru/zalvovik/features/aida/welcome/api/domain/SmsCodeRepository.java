package ru.zalvovik.features.aida.welcome.api.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Обработчик отправки СМС-кода.
 */
public interface SmsCodeRepository {

    /**
     * Отправить СМС-код для верификации.
     */
    @Nullable
    public Object sendSmsCode(@NonNull Continuation continuation);
}
