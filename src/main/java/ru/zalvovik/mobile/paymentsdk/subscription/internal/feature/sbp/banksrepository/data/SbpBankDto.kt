/*
 * Holds one bank entry from the banks response; fields missing in the JSON fall back to defaults,
 * priority to Int.MAX_VALUE.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data

import kotlinx.serialization.Serializable

@Serializable
data class SbpBankDto(
    val id: String,
    val displayName: String,
    val imageName: String? = null,
    val priority: Int = Int.MAX_VALUE,
    val isDefaultBank: Boolean = false,
    val webClientUrl: String? = null,
    val isMcplatBank: Boolean = false,
)
