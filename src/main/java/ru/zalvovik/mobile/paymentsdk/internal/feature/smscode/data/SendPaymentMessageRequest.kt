/*
 * Request body for the sendMessage call, where only pocketCode must be supplied; toString prints
 * the three fields in declaration order, including nulls.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SendPaymentMessageRequest(
    val pocketCode: String?,
    val pocketName: String? = null,
    val channel: String? = null,
) {
    override fun toString(): String = buildString {
        append("SendPaymentMessageRequest(")
        append("pocketCode=").append(pocketCode).append(", ")
        append("pocketName=").append(pocketName).append(", ")
        append("channel=").append(channel)
        append(')')
    }

    internal companion object
}
