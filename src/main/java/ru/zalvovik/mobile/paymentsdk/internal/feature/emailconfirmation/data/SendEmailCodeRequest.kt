/*
 * Request body for sending an email code; the email field may be null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SendEmailCodeRequest(val email: String? = null)
