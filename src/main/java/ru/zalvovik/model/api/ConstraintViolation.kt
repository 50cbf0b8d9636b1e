/*
 * Holds a field name and its description, both nullable, read under the same JSON keys by Gson and
 * kotlinx.serialization.
 */
package ru.zalvovik.model.api

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class ConstraintViolation(
    @SerializedName("field") val field: String?,
    @SerializedName("description") val description: String?,
)
