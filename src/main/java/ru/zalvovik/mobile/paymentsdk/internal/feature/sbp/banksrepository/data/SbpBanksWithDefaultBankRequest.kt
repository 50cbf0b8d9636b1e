/*
 * Serializable payload holding an optional recipient phone number, possibly null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SbpBanksWithDefaultBankRequest(
    val recipientPhone: String?,
)
