/*
 * Serializable bank record in which only id and displayName are required; missing optional fields
 * decode as null.
 */
package ru.zalvovik.mobile.core.scapi.domain.sbp

import kotlinx.serialization.Serializable

@Serializable
public data class ScapiSbpBankInfo(
    val id: String,
    val displayName: String,
    val imageName: String? = null,
    val priority: Int? = null,
    val webClientUrl: String? = null,
)
