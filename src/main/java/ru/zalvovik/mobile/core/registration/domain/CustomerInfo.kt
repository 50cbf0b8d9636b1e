/*
 * Serializable customer info returned by the repository, holding only the phone.
 */
package ru.zalvovik.mobile.core.registration.domain

import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfo(
    val phone: String,
)
