/*
 * Serializable body for continuing registration, carrying credentials, offer acceptance and the
 * SMS code.
 */
package ru.zalvovik.mobile.core.registration.domain

import kotlinx.serialization.Serializable

@Serializable
data class ContinueRegistrationRequest(
    val password: String,
    val email: String,
    val offerAccepted: Boolean,
    val smsCode: String,
)
