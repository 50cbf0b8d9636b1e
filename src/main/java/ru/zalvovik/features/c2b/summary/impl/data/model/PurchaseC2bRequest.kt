/*
 * Serializable purchase body: qrId is required, while amount and qrcType default to null.
 */
package ru.zalvovik.features.c2b.summary.impl.data.model

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
data class PurchaseC2bRequest(
    val qrId: String,
    val amount: ZalvovikMoney? = null,
    val qrcType: String? = null,
)
