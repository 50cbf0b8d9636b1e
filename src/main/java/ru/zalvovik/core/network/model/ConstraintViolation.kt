/*
 * Holds one field name and its description, each nullable, readable by both Gson and
 * kotlinx.serialization.
 */
package ru.zalvovik.core.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ConstraintViolation(
    @SerializedName("field")
    val field: String?,

    @SerializedName("description")
    val description: String?,
)
