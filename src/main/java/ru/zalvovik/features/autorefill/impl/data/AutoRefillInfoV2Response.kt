/*
 * Same bank and phone fields as AutoRefillInfoResponse, with an isEnabled flag in place of the
 * status; all are required.
 */
package ru.zalvovik.features.autorefill.impl.data

import kotlinx.serialization.Serializable

@Serializable
data class AutoRefillInfoV2Response(
    val bankIconUrl: String,
    val bankName: String,
    val phoneNumber: String,
    val isEnabled: Boolean,
)
