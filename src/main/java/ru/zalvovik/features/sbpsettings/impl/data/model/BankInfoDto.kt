/*
 * Serializable bank entry pairing a PaymentOrderDto with an optional order id and priority.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BankInfoDto(
    val sbpBankInfo: PaymentOrderDto,
    var paymentOrderId: Int?,
    val priority: Int?
)
