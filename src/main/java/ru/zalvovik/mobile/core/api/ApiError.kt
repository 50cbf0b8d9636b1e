/*
 * Serializable API error with a code, a description and field violations that default to an empty
 * list when absent.
 */
package ru.zalvovik.mobile.core.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val errorCode: String,
    val description: String,
    val constraintViolations: List<ConstraintViolation> = emptyList(),
)
