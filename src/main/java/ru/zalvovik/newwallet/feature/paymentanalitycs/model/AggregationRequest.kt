/*
 * Serializable value pairing a required named filter with optional since and until strings.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.model

import kotlinx.serialization.Serializable

@Serializable
data class AggregationRequest(
    val since: String?,
    val until: String?,
    val namedFilter: String,
) {
    companion object
}
