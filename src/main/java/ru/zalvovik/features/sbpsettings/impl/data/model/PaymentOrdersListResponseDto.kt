/*
 * Serializable response holding a list of BankInfoDto items under the paymentOrders key.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentOrdersListResponseDto(
    val paymentOrders: List<BankInfoDto>
)
