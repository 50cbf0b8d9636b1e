/*
 * Serialized body holding the recipient phone for SBP bank lookup.
 */
package ru.zalvovik.mobile.core.sbp.data

import kotlinx.serialization.Serializable

@Serializable
internal data class BanksOfSbpRequest(
    val recipientPhone: String,
)
