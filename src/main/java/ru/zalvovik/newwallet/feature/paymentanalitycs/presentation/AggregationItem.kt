/*
 * One Parcelable row: a title, a color as an Int, an amount already formatted as text, and its
 * SelectionMetadata.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.SelectionMetadata

@Parcelize
data class AggregationItem(
    val title: String,
    val color: Int,
    val amount: String,
    val selectionMetadata: SelectionMetadata
) : Parcelable
