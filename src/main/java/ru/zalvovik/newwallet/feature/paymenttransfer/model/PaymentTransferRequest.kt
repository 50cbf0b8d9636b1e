/*
 * Serializable transfer request that names the channel by string. amount may be null, and
 * auto-refill defaults to off.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.model

import kotlinx.serialization.Serializable

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

@Serializable
internal data class PaymentTransferRequest(
    val amount: ZalvovikMoney?,
    val channel: String,
    val isEnablingAutoRefill: Boolean = false,
)
