package ru.zalvovik.model.api

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * errorCode falls back to UNKNOWN when absent; description and constraintViolations have no
 * defaults, so kotlinx.serialization requires both keys, even as null.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class ResponseError(
    @SerializedName("errorCode") val errorCode: ErrorCode = ErrorCode.UNKNOWN,
    @SerializedName("description") val description: String?,
    @SerializedName("constraintViolations") val constraintViolations: List<ConstraintViolation>?
) {
    /** Returns the error description, or the description of the first constraint violation if it is absent. */
    val errorDescription: String? get() = description ?: constraintViolations?.firstOrNull()?.description
}
