package ru.zalvovik.core.network.api

import ru.zalvovik.core.network.api.model.ApiException

/**
 * Используется как обёртка над результатом, если требуется поддержка обработки ошибок на UI
 * без выбрасывания исключения
 */
data class ResultWithError<T>(
    val result: Result<T>,
    val error: ApiException? = null,
)
