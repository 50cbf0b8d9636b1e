/*
 * Error body of a failed reply; only description is required when decoding, while errorCode falls
 * back to UNKNOWN and the rest to null or empty.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class ErrorResponse(
    val errorCode: ErrorCodeResponse = ErrorCodeResponse.UNKNOWN,
    val description: String,
    val errorResponseData: ErrorResponseData? = null,
    val constraintViolations: List<ConstraintViolation> = emptyList(),
) : Parcelable
