/*
 * Serialized body pairing a pocket code with recipient bank id.
 */
package ru.zalvovik.mobile.core.sbp.data

import kotlinx.serialization.Serializable

@Serializable
internal data class PamOfSbpRequest(
    val pocketCode: String,
    val recipientBankId: String,
)
