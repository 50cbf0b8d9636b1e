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
) {
    /** The payload as the API declares it; a reply with status "error" fails the call before this is read. */
    @Suppress("UNCHECKED_CAST")
    val data: T get() = responseData as T
}
