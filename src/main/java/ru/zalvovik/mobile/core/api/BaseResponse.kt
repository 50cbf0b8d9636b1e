/*
 * Generic serializable response envelope holding a status, an optional error and optional typed
 * data, each nullable field defaulting to null.
 */
package ru.zalvovik.mobile.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Базовая структура ответа от api.
 */
@Serializable
data class BaseResponse<T>(
    val status: Status,
    val error: ApiError? = null,
    val responseData: T? = null,
) {
    /**
     * In JSON the status is written as the lowercase strings "ok" and "error", set through
     * SerialName.
     */
    @Serializable
    enum class Status {
        @SerialName("ok")
        OK,

        @SerialName("error")
        ERROR
    }
}
