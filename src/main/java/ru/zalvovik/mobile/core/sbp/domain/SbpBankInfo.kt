package ru.zalvovik.mobile.core.sbp.domain

import kotlinx.serialization.Serializable

/**
 * Serializable bank entry; decoding requires id, displayName and both flags, while the other
 * fields default to null.
 */
@Serializable
data class SbpBankInfo(
    val id: String,
    val displayName: String,
    val imageName: String? = null,
    val priority: Int? = null,
    val isDefaultBank: Boolean,
    val isMcplatBank: Boolean,
    val webClientUrl: String? = null,
)
