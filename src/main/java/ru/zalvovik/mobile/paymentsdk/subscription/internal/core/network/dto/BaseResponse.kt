package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto

import kotlinx.serialization.Serializable

/**
 * Response envelope; responseData and error are null when absent.
 */
@Serializable
internal data class BaseResponse<T>(
    val status: String,
    val responseData: T? = null,
    val error: ErrorResponse? = null,
)
