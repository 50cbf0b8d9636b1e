/*
 * Kind of element in aggregation data, mapped to the serialized names aggregation and payments.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AggregationElementType {
    @SerialName("aggregation") AGGREGATION,
    @SerialName("payments") PAYMENTS_HISTORY,
}
