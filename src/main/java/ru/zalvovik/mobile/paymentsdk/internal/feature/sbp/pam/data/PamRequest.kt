/*
 * Request body for the pam call, serialized with kotlinx.serialization.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.data

import kotlinx.serialization.Serializable

@Serializable
internal data class PamRequest(
    val pocketCode: String,
    val recipientBankId: String
)
