/*
 * Serializable reply to a sent message; each field is null when absent.
 */
package ru.zalvovik.mobile.core.message.domain

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageResponse(
    val remainingSeconds: Int? = null,
    val noPhoneAccessLink: String? = null,
)
