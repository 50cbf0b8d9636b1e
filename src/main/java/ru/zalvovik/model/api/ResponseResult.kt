/*
 * Holds an API reply as a status with either typed response data or an error; each field has a
 * default, so a reply that omits a field gets UNKNOWN or null.
 */
package ru.zalvovik.model.api

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class ResponseResult<T>(
    @SerializedName("status") val status: ResponseStatus = ResponseStatus.UNKNOWN,
    @SerializedName("responseData") val responseData: T? = null,
    @SerializedName("error") val error: ResponseError? = null
)
