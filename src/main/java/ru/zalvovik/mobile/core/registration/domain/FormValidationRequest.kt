/*
 * Serializable body for form validation, holding only the password and email.
 */
package ru.zalvovik.mobile.core.registration.domain

import kotlinx.serialization.Serializable

@Serializable
data class FormValidationRequest(
    val password: String,
    val email: String,
)
