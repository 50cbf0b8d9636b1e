package ru.zalvovik.features.main.digitalcard.api;

import kotlin.coroutines.Continuation;

/**
 * Public API фичи цифровой карты.
 */
public interface DigitalCardApi {

    /**
     * Получить информацию о цифровой карте пользователя.
     */
    Object fetchDigitalCard(Continuation continuation);
}
