package ru.zalvovik.newwallet.feature.paymentanalitycs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

/**
 * Parcelable for bundles and JSON-serializable, so nested SelectionMetadata, Aggregation and
 * ZalvovikMoney must support both.
 */
@Parcelize
@Serializable
data class AggregationResponse(
    val aggregationLevel: Int,
    val parentSelectionMetadata: SelectionMetadata?,
    val aggregations: List<Aggregation>,
    val sum: ZalvovikMoney,
    val title: String,
): Parcelable
