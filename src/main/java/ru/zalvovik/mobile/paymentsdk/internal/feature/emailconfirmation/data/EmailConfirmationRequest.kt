/*
 * Serialized confirmation body in which step selects the action; codes and email default to null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data

import kotlinx.serialization.Serializable

@Serializable
internal data class EmailConfirmationRequest(
    val step: String,
    val smsCode: String? = null,
    val emailCode: String? = null,
    val email: String? = null
)
