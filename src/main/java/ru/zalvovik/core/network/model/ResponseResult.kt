/*
 * Wraps a response payload with its status and error.
 */
package ru.zalvovik.core.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseResult<T>(
    @SerializedName("status")
    val status: ResponseStatus = ResponseStatus.UNKNOWN,
    @SerializedName("responseData")
    val responseData: T? = null,
    @SerializedName("error")
    val error: ResponseError? = null
)
