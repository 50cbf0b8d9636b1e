/*
 * Serializable record of one bank entry: id, display name and icon string.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentOrderDto(val bankId: String, val bankName: String, val bankIcon: String)
