/*
 * Serializable request body carrying a recipient phone, which may be null.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data

import kotlinx.serialization.Serializable

@Serializable
data class SbpBanksWithDefaultBankRequest(
    val recipientPhone: String?,
)
