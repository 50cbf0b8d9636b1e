/*
 * Holds a network error body for Gson or kotlinx.serialization and picks one message from it.
 */
package ru.zalvovik.core.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    @SerializedName("errorCode")
    val errorCode: ErrorCode?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("constraintViolations")
    val constraintViolations: List<ConstraintViolation>?
) {
    val errorDescription: String?
        get() = when {
            description != null -> description
            // Only the first violation's text is used; an empty list yields null.
            constraintViolations != null -> constraintViolations.firstOrNull()?.description
            else -> null
        }
}
