package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

import kotlinx.serialization.Serializable

/**
 * error defaults to null, so it may be missing from the JSON; a reply with status "error" is turned
 * into an exception before responseData is read.
 */
@Serializable
internal data class BaseResponse<T>(
    val status: String,
    val responseData: T,
    val error: ErrorResponse? = null
)
