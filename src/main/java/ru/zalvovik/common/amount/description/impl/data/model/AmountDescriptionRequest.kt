/*
 * Request body for the amount description call, serialized with kotlinx.serialization; only
 * paymentType is required, the rest default to null.
 */
package ru.zalvovik.common.amount.description.impl.data.model

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
data class AmountDescriptionRequest(
    val amount: ZalvovikMoney? = null,
    val paymentType: String,
    val channel: String? = null,
    val good: String? = null,
    val bookmaker: String? = null,
)
