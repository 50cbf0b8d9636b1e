/*
 * Serializable request body with an amount, a channel string and an auto-refill flag that defaults
 * to false.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model.paymentid

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
internal data class PaymentIdRequest(
    val amount: ZalvovikMoney?,
    val channel: String?,
    val isEnablingAutoRefill: Boolean = false,
)
