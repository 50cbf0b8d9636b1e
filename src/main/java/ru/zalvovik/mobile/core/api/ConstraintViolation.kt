/*
 * Serializable pairing of a rejected field with its description, carried in
 * ApiError.constraintViolations.
 */
package ru.zalvovik.mobile.core.api

import kotlinx.serialization.Serializable

@Serializable
data class ConstraintViolation(
    val field: String,
    val description: String,
)
