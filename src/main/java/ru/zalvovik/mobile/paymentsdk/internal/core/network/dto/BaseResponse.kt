package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

import kotlinx.serialization.Serializable

/**
 * responseData and error default to null, so either may be missing from the JSON.
 */
@Serializable
data class BaseResponse<T>(
    val status: String,
    val responseData: T? = null,
    val error: ErrorResponse? = null
)
