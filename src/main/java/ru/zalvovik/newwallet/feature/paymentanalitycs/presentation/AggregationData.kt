/*
 * Bundles a title, ChartItem list, AggregationItem rows and a total already formatted as text, as
 * one Parcelable.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view.ChartItem

@Parcelize
data class AggregationData(
    val title: String,
    val chartItems: List<ChartItem>,
    val aggregationItems: List<AggregationItem>,
    val totalAmount: String
) : Parcelable
