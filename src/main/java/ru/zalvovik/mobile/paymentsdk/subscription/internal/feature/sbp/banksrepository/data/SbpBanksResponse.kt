/*
 * Payload of the banks endpoint, cached by the repository as received.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data

import kotlinx.serialization.Serializable

@Serializable
data class SbpBanksResponse(
    val items: List<SbpBankDto>,
)
