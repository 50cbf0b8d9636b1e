/*
 * Holds one field-level validation failure as a parcelable, serializable pair, and converts the
 * core SDK's ApiError violations into a list of these pairs.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.api.ApiError

@Parcelize
@Serializable
data class ConstraintViolation(
    val field: String,
    val description: String
) : Parcelable {
    companion object {
        /**
         * Copies field and description one for one in the source order. An ApiError with no
         * violations yields an empty list.
         */
        fun fromCoreSdk(apiError: ApiError): List<ConstraintViolation> {
            return apiError.constraintViolations.map {
                ConstraintViolation(
                    field = it.field,
                    description = it.description
                )
            }
        }
    }
}
